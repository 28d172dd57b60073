/*
 * Groups the views of a brush-settings screen so callers reach them through fields instead of
 * repeated lookups. Each of three constructors stores nine views and fixes variant: the
 * CardView-rooted form sets 0, the form whose brushColorRv is a LinearLayout sets 2, and the form
 * whose brushColorRv is a RecyclerView sets 1. Only inflate builds one here. It always yields
 * variant 0 by looking up each child by id in a fixed order and stopping at the first one that is
 * absent. getRoot casts rootView to View, which holds for every constructor because each root
 * parameter is a View subtype.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;

/**
 * Holds the views of three brush-settings layouts whose views differ in type, so most fields are
 * typed Object. Check variant before casting any of them.
 */
public final class BrushSettingBinding {
  // Tells which layout variant this binding was built from.
  public final int variant;

  /**
   * Is a CardView in variant 0 and a ConstraintLayout in variants 1 and 2.
   */
  public final Object rootView;
  /**
   * Is a RecyclerView in variants 0 and 1 and a LinearLayout in variant 2.
   */
  public final Object brushColorRv;

  /**
   * Is a RecyclerView in variant 0, a LinearLayout in variant 1 and an ImageView in variant 2.
   */
  public final Object brushTypeRv;

  /**
   * Is a LottieAnimationView in variants 0 and 1 and a FrameLayout in variant 2.
   */
  public final Object brushprogress;

  /**
   * cancelbtn and donebtn are TextViews in all three constructors, so they keep that type and need
   * no cast.
   */
  public final TextView cancelbtn;

  /**
   * Is a ProgressBar in variant 0 and an ImageView in variants 1 and 2.
   */
  public final Object colorprogress;

  public final TextView donebtn;

  /**
   * Is a MainBrushView in variant 0 and a TextView in variants 1 and 2; sizeSeekBar below follows
   * the same split, with SeekBar in place of MainBrushView.
   */
  public final Object mainpreview;

  public final Object sizeSeekBar;

  /**
   * This is the only constructor inflate calls, and its parameter order matches inflate's lookup
   * order.
   */
  public BrushSettingBinding(CardView rootView, RecyclerView brushColorRv,
      RecyclerView brushTypeRv, LottieAnimationView brushprogress, TextView cancelbtn,
      ProgressBar colorprogress, TextView donebtn, MainBrushView mainpreview,
      SeekBar sizeSeekBar) {
    this.variant = 0;
    this.rootView = rootView;
    this.brushColorRv = brushColorRv;
    this.brushTypeRv = brushTypeRv;
    this.brushprogress = brushprogress;
    this.cancelbtn = cancelbtn;
    this.colorprogress = colorprogress;
    this.donebtn = donebtn;
    this.mainpreview = mainpreview;
    this.sizeSeekBar = sizeSeekBar;
  }


  /**
   * Variant 2 takes cancelbtn before brushprogress, unlike variant 0, so argument positions do not
   * line up across overloads.
   */
  public BrushSettingBinding(ConstraintLayout rootView, LinearLayout brushColorRv,
      ImageView brushTypeRv, TextView cancelbtn, FrameLayout brushprogress,
      ImageView colorprogress, TextView donebtn, TextView mainpreview, TextView sizeSeekBar) {
    this.variant = 2;
    this.rootView = rootView;
    this.brushColorRv = brushColorRv;
    this.brushTypeRv = brushTypeRv;
    this.cancelbtn = cancelbtn;
    this.brushprogress = brushprogress;
    this.colorprogress = colorprogress;
    this.donebtn = donebtn;
    this.mainpreview = mainpreview;
    this.sizeSeekBar = sizeSeekBar;
  }


  /**
   * Variant 1 takes brushTypeRv second and brushColorRv seventh. Java tells it apart from the
   * variant 2 overload by the third parameter type, which is TextView here and ImageView there.
   */
  public BrushSettingBinding(ConstraintLayout rootView, LinearLayout brushTypeRv,
      TextView cancelbtn, LottieAnimationView brushprogress, ImageView colorprogress,
      TextView donebtn, RecyclerView brushColorRv, TextView mainpreview,
      TextView sizeSeekBar) {
    this.variant = 1;
    this.rootView = rootView;
    this.brushTypeRv = brushTypeRv;
    this.cancelbtn = cancelbtn;
    this.brushprogress = brushprogress;
    this.colorprogress = colorprogress;
    this.donebtn = donebtn;
    this.brushColorRv = brushColorRv;
    this.mainpreview = mainpreview;
    this.sizeSeekBar = sizeSeekBar;
  }

  public View getRoot() {
    return (View) rootView;
  }

  /**
   * Inflates the brush dialog (variant 0) with no parent. A missing view raises
   * NullPointerException naming its resource.
   */
  public static BrushSettingBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own top view comes back unattached.
    // It is cast to CardView at the end, so that top view must be a CardView or a
    // ClassCastException follows.
    View rootView = inflater.inflate(R.layout.brush_setting, null, false);
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks straight to the throw below; the block can only be left normally
    // through its final return.
    missingId: {
      id = R.id.brushColorRv;
      RecyclerView brushColorRv = ViewBindings.findChildViewById(rootView, id);
      if (brushColorRv == null) break missingId;
      id = R.id.brushTypeRv;
      RecyclerView brushTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (brushTypeRv == null) break missingId;
      id = R.id.brushprogress;
      LottieAnimationView brushprogress = ViewBindings.findChildViewById(rootView, id);
      if (brushprogress == null) break missingId;
      id = R.id.cancelbtn;
      TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) break missingId;
      id = R.id.colorprogress;
      ProgressBar colorprogress = ViewBindings.findChildViewById(rootView, id);
      if (colorprogress == null) break missingId;
      id = R.id.donebtn;
      TextView donebtn = ViewBindings.findChildViewById(rootView, id);
      if (donebtn == null) break missingId;
      id = R.id.mainpreview;
      MainBrushView mainpreview = ViewBindings.findChildViewById(rootView, id);
      if (mainpreview == null) break missingId;
      id = R.id.sizeSeekBar;
      SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) break missingId;
      return new BrushSettingBinding((CardView) rootView, brushColorRv, brushTypeRv, brushprogress,
          cancelbtn, colorprogress, donebtn, mainpreview, sizeSeekBar);
    }
    // Example: if only mainpreview is absent, the six lookups before it succeed, id is
    // R.id.mainpreview at the break, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
