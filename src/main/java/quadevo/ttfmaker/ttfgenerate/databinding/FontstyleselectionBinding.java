/*
 * Binds the font-style selection card: cancel and done buttons, a RecyclerView of fonts and a
 * preview text. inflate inflates R.layout.fontstyleselection with no parent and finds the four
 * children in a fixed order. It hands them, with the root cast to CardView, to the constructor. A
 * missing child stops the lookups and raises a NullPointerException instead.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;

public final class FontstyleselectionBinding {
  public final CardView rootView;

  public final TextView cancelbtn;

  public final TextView donebtn;

  public final RecyclerView fontListRv;

  public final TextView previeweditxt;

  public FontstyleselectionBinding(CardView rootView, TextView cancelbtn, TextView donebtn,
      RecyclerView fontListRv, TextView previeweditxt) {
    this.rootView = rootView;
    this.cancelbtn = cancelbtn;
    this.donebtn = donebtn;
    this.fontListRv = fontListRv;
    this.previeweditxt = previeweditxt;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the style dialog with no parent. A missing view raises NullPointerException naming
   * its resource.
   */
  public static FontstyleselectionBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fontstyleselection, null, false);
    // id records the lookup in progress. For example, if only fontListRv is missing, cancelbtn and
    // donebtn are found first, and the message names fontListRv.
    int id;
    missingId: {
      id = R.id.cancelbtn;
      TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) break missingId;
      id = R.id.donebtn;
      TextView donebtn = ViewBindings.findChildViewById(rootView, id);
      if (donebtn == null) break missingId;
      id = R.id.fontListRv;
      RecyclerView fontListRv = ViewBindings.findChildViewById(rootView, id);
      if (fontListRv == null) break missingId;
      id = R.id.previeweditxt;
      TextView previeweditxt = ViewBindings.findChildViewById(rootView, id);
      if (previeweditxt == null) break missingId;
      // The layout's top view must be a CardView, or this cast throws ClassCastException.
      return new FontstyleselectionBinding((CardView) rootView, cancelbtn, donebtn, fontListRv,
          previeweditxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
