/*
 * Holds the views of a font list item in three shapes, one per constructor. There is no variant
 * field to tell the shapes apart, so callers must test field types with instanceof before casting.
 * alphabets is a TextView in every form, so it keeps that type; every other field is an Object
 * whose concrete type depends on the constructor used. getRoot casts rootView to View, which holds
 * for all three forms.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class FontitemviewBinding {
  /**
   * Is a CardView in the first two forms and a TextView in the third.
   */
  public final Object cardview;
  /**
   * Is an AutoCompleteTextView in the first form and a LinearLayout in the other two.
   */
  public final Object rootView;

  public final TextView alphabets;

  public final Object borderlayout;

  public final Object customfont;

  public final Object ivdone;

  public final Object mainview;

  public final Object transparentview;

  /**
   * First form: mainview and transparentview are TextInputLayouts, and customfont is an
   * AutoCompleteTextView.
   */
  public FontitemviewBinding(CardView cardview, AutoCompleteTextView rootView, TextView alphabets, TextView borderlayout, TextInputLayout mainview, TextInputLayout transparentview, AutoCompleteTextView customfont, TextView ivdone) {
    this.cardview = cardview;
    this.rootView = rootView;
    this.alphabets = alphabets;
    this.borderlayout = borderlayout;
    this.mainview = mainview;
    this.transparentview = transparentview;
    this.customfont = customfont;
    this.ivdone = ivdone;
  }

  public FontitemviewBinding(LinearLayout rootView, TextView alphabets, LinearLayout borderlayout, CardView cardview, ImageView customfont, ImageView ivdone, LinearLayout mainview, LinearLayout transparentview) {
    this.rootView = rootView;
    this.alphabets = alphabets;
    this.borderlayout = borderlayout;
    this.cardview = cardview;
    this.customfont = customfont;
    this.ivdone = ivdone;
    this.mainview = mainview;
    this.transparentview = transparentview;
  }

  /**
   * Third form: borderlayout is a ConstraintLayout, and the parameter order differs from the
   * second form. Overload resolution separates the two by the type of the first parameter.
   */
  public FontitemviewBinding(ConstraintLayout borderlayout, LinearLayout rootView, TextView alphabets, ImageView customfont, TextView mainview, ImageView ivdone, TextView transparentview, TextView cardview) {
    this.borderlayout = borderlayout;
    this.rootView = rootView;
    this.alphabets = alphabets;
    this.customfont = customfont;
    this.mainview = mainview;
    this.ivdone = ivdone;
    this.transparentview = transparentview;
    this.cardview = cardview;
  }

  public View getRoot() {
    return (View) rootView;
  }
}
