/*
 * Binds a single-button card: inflate inflates R.layout.internetavaibility without a parent,
 * requires a child with id okbtn, and returns that button together with the root cast to CardView.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;

import quadevo.ttfmaker.ttfgenerate.R;

public final class InternetavaibilityBinding {
  public final CardView rootView;

  public final TextView okbtn;

  public InternetavaibilityBinding(CardView rootView, TextView okbtn) {
    this.rootView = rootView;
    this.okbtn = okbtn;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static InternetavaibilityBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.internetavaibility, null, false);
    TextView okbtn = ViewBindings.findChildViewById(root, R.id.okbtn);
    // There is only one lookup, so no id tracking is needed, and the message always names okbtn.
    if (okbtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
          .getResourceName(R.id.okbtn)));
    }
    // The layout's top view must be a CardView, or this cast fails.
    return new InternetavaibilityBinding((CardView) root, okbtn);
  }
}
