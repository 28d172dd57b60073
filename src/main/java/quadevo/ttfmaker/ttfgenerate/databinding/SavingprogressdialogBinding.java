/*
 * Wraps the savingprogressdialog layout, which needs no child lookups: inflate loads the layout
 * without a parent and stores its root, cast to CardView.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import quadevo.ttfmaker.ttfgenerate.R;

import java.util.Objects;

public final class SavingprogressdialogBinding {
  public final CardView rootView;

  public SavingprogressdialogBinding(CardView rootView) {
    this.rootView = rootView;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static SavingprogressdialogBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.savingprogressdialog, null, false);
    // If inflation returned null, this throws a NullPointerException with the message "rootView"
    // before the cast is attempted.
    Objects.requireNonNull(root,"rootView");
    return new SavingprogressdialogBinding((CardView) root);
  }
}
