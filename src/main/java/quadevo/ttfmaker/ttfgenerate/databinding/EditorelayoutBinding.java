/*
 * Binds the views of the editor screen built from R.layout.editorelayout. inflate inflates that
 * layout without a parent and looks up twenty-three child views by id in a fixed order. It passes
 * them positionally, with the root cast to ConstraintLayout, to the constructor. The constructor
 * keeps seventeen of them plus the root in fields. Six, namely actionview, adContainer, ads,
 * buttoncontainer, drawBox and drawContainer, must exist for inflate to succeed but are not
 * assigned to any field.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;
import quadevo.ttfmaker.ttfgenerate.drawingview.DrawingView;

/**
 * Holds the editor screen's views from a single layout, so it has no variant.
 */
public final class EditorelayoutBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView alphaItemRv;

  public final ImageView back;

  public final ImageView brushSelectionImg;

  public final FrameLayout clearAll;

  /**
   * currentbrush and drawView are app-defined view classes. The layout must declare exactly those
   * types at these ids, or the generic lookup's result fails with ClassCastException when
   * assigned.
   */
  public final MainBrushView currentbrush;

  public final TextView currentstyle;

  public final TextView done;

  public final ImageView donesavechanges;

  public final DrawingView drawView;

  public final FrameLayout eraser;

  public final ImageView eraserSelectionImg;

  public final TextView next;

  public final ImageView redo;

  public final TextView save;

  public final TextView textViewSampleChar;

  public final TextView title;

  public final ImageView undo;

  /**
   * Parameters follow inflate's lookup order, with the root first. The six views that have no
   * matching field are accepted here but not stored.
   */
  public EditorelayoutBinding(ConstraintLayout rootView, LinearLayout actionview,
      LinearLayout adContainer, TextView ads, RecyclerView alphaItemRv, ImageView back,
      ImageView brushSelectionImg, LinearLayout buttoncontainer, FrameLayout clearAll,
      MainBrushView currentbrush, TextView currentstyle, TextView done, ImageView donesavechanges,
      CardView drawBox, ConstraintLayout drawContainer, DrawingView drawView, FrameLayout eraser,
      ImageView eraserSelectionImg, TextView next, ImageView redo, TextView save,
      TextView textViewSampleChar, TextView title, ImageView undo) {
    this.rootView = rootView;
    this.alphaItemRv = alphaItemRv;
    this.back = back;
    this.brushSelectionImg = brushSelectionImg;
    this.clearAll = clearAll;
    this.currentbrush = currentbrush;
    this.currentstyle = currentstyle;
    this.done = done;
    this.donesavechanges = donesavechanges;
    this.drawView = drawView;
    this.eraser = eraser;
    this.eraserSelectionImg = eraserSelectionImg;
    this.next = next;
    this.redo = redo;
    this.save = save;
    this.textViewSampleChar = textViewSampleChar;
    this.title = title;
    this.undo = undo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the editor layout with no parent. A missing view raises NullPointerException naming
   * its resource.
   */
  public static EditorelayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's top view is returned unattached. It
    // must be a ConstraintLayout for the cast before the return.
    View rootView = inflater.inflate(R.layout.editorelayout, null, false);
    // id tracks the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Lookups run in the order written, and the first null breaks out, so later views are never
    // searched. For example, if both redo and undo were absent, the message would name only redo,
    // because it is looked up first.
    missingId: {
      id = R.id.actionview;
      LinearLayout actionview = ViewBindings.findChildViewById(rootView, id);
      if (actionview == null) break missingId;
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) break missingId;
      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) break missingId;
      id = R.id.alphaItemRv;
      RecyclerView alphaItemRv = ViewBindings.findChildViewById(rootView, id);
      if (alphaItemRv == null) break missingId;
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.brushSelectionImg;
      ImageView brushSelectionImg = ViewBindings.findChildViewById(rootView, id);
      if (brushSelectionImg == null) break missingId;
      id = R.id.buttoncontainer;
      LinearLayout buttoncontainer = ViewBindings.findChildViewById(rootView, id);
      if (buttoncontainer == null) break missingId;
      id = R.id.clearAll;
      FrameLayout clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) break missingId;
      id = R.id.currentbrush;
      MainBrushView currentbrush = ViewBindings.findChildViewById(rootView, id);
      if (currentbrush == null) break missingId;
      id = R.id.currentstyle;
      TextView currentstyle = ViewBindings.findChildViewById(rootView, id);
      if (currentstyle == null) break missingId;
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) break missingId;
      id = R.id.donesavechanges;
      ImageView donesavechanges = ViewBindings.findChildViewById(rootView, id);
      if (donesavechanges == null) break missingId;
      // drawBox and drawContainer are checked like the rest, so removing either from the layout
      // makes inflate throw even though no field keeps them.
      id = R.id.drawBox;
      CardView drawBox = ViewBindings.findChildViewById(rootView, id);
      if (drawBox == null) break missingId;
      id = R.id.drawContainer;
      ConstraintLayout drawContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawContainer == null) break missingId;
      id = R.id.drawView;
      DrawingView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) break missingId;
      id = R.id.eraser;
      FrameLayout eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) break missingId;
      id = R.id.eraserSelectionImg;
      ImageView eraserSelectionImg = ViewBindings.findChildViewById(rootView, id);
      if (eraserSelectionImg == null) break missingId;
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) break missingId;
      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) break missingId;
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) break missingId;
      id = R.id.textViewSampleChar;
      TextView textViewSampleChar = ViewBindings.findChildViewById(rootView, id);
      if (textViewSampleChar == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) break missingId;
      // Arguments are positional, so adding a view means adding it at the matching place in both
      // the lookup block and the constructor signature.
      return new EditorelayoutBinding((ConstraintLayout) rootView, actionview, adContainer, ads,
          alphaItemRv, back, brushSelectionImg, buttoncontainer, clearAll, currentbrush,
          currentstyle, done, donesavechanges, drawBox, drawContainer, drawView, eraser,
          eraserSelectionImg, next, redo, save, textViewSampleChar, title, undo);
    }
    // Builds the message from the missing id's full resource name via getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
