/*
 * Binds the leave-without-saving dialog layout. inflate() builds the view tree with no parent and
 * looks up both text buttons by id. It then hands the card root and the buttons to the
 * constructor, whose fields the dialog's owner reads.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import quadevo.ttfmaker.ttfgenerate.R;

/**
 * The editor's leave-without-saving prompt.
 */
public final class ConfirmbackdialogviewBinding {
  public final CardView rootView;

  public final TextView nobtn;

  public final TextView yesbtn;

  public ConfirmbackdialogviewBinding(CardView rootView, TextView nobtn, TextView yesbtn) {
    this.rootView = rootView;
    this.nobtn = nobtn;
    this.yesbtn = yesbtn;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. A missing button raises NullPointerException naming its resource.
   */
  public static ConfirmbackdialogviewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.confirmbackdialogview, null, false);
    // id is reassigned before each lookup so the exception below names the resource that was not
    // found.
    int id = R.id.nobtn;
    TextView nobtn = ViewBindings.findChildViewById(root, id);
    if (nobtn != null) {
      id = R.id.yesbtn;
      TextView yesbtn = ViewBindings.findChildViewById(root, id);
      if (yesbtn != null) {
        // The cast assumes the layout's root is a CardView.
        return new ConfirmbackdialogviewBinding((CardView) root, nobtn, yesbtn);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
        .getResourceName(id)));
  }
}
