/*
 * Binds a yes/no confirmation card for two dialog layouts. inflate and inflateSaveChanges each
 * inflate their layout without a parent, look up nobtn and then yesbtn, and pass the root, cast to
 * CardView, to the constructor together with a variant tag. If either button is missing, the call
 * ends in a NullPointerException whose message names the button.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;

import quadevo.ttfmaker.ttfgenerate.R;

public final class DeleteconfirmBinding {
  // Tells which layout variant this binding was built from.
  public final int variant;

  public final CardView rootView;
  public final TextView nobtn;

  public final TextView yesbtn;

  public CardView getRoot() {
    return rootView;
  }

  public static DeleteconfirmBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.deleteconfirm, null, false);
    // id starts at nobtn and moves to yesbtn only after nobtn is found, so the message names
    // whichever lookup failed first.
    int id = R.id.nobtn;
    TextView nobtn = ViewBindings.findChildViewById(root, R.id.nobtn);
    if (nobtn != null) {
      id = R.id.yesbtn;
      TextView yesbtn = ViewBindings.findChildViewById(root, R.id.yesbtn);
      if (yesbtn != null) {
        // The root must be a CardView in the deleteconfirm layout, or this cast throws
        // ClassCastException.
        return new DeleteconfirmBinding((CardView) root, nobtn, yesbtn, 0);
      }
    }
    // Reached when either lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
        .getResourceName(id)));
  }

  /**
   * Runs the same lookup on the save-changes layout, which must also contain nobtn and yesbtn. The
   * binding is tagged variant 2.
   */
  public static DeleteconfirmBinding inflateSaveChanges(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.savechangesdialog, null, false);
    int id = R.id.nobtn;
    TextView nobtn = ViewBindings.findChildViewById(root, R.id.nobtn);
    if (nobtn != null) {
      id = R.id.yesbtn;
      TextView yesbtn = ViewBindings.findChildViewById(root, R.id.yesbtn);
      if (yesbtn != null) {
        // The savechangesdialog layout's root must likewise be a CardView.
        return new DeleteconfirmBinding((CardView) root, nobtn, yesbtn, 2);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
        .getResourceName(id)));
  }

  /**
   * Every branch stores the same views, so the argument only sets variant: inflate passes 0 and
   * inflateSaveChanges passes 2.
   */
  public DeleteconfirmBinding(CardView rootView, TextView nobtn, TextView yesbtn, int variant) {
    this.variant = variant;
    // Each final field must be assigned on every path, which is why each case repeats the same
    // three assignments. Any value other than 1 or 2, including the 0 from inflate, falls to
    // default.
    switch (variant){
      case 1:
        this.rootView = rootView;
        this.nobtn = nobtn;
        this.yesbtn = yesbtn;
        break;
      case 2:
        this.rootView = rootView;
        this.nobtn = nobtn;
        this.yesbtn = yesbtn;  break;
      default:
        this.rootView = rootView;
        this.nobtn = nobtn;
        this.yesbtn = yesbtn;
    }
  }
}
