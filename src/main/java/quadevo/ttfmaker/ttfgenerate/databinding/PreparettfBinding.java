/*
 * Binds the progress view of the preparettf layout. inflate loads that layout without a parent,
 * requires a ProgressBar child with id progress, and wraps it with the root cast to CardView. A
 * second constructor builds the same holder from a LinearLayout and a TextView instead.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;

import quadevo.ttfmaker.ttfgenerate.R;

/**
 * Has no variant. inflate builds the CardView and ProgressBar form, while the second constructor
 * holds a LinearLayout and a TextView.
 */
public final class PreparettfBinding {
  /**
   * Is a CardView when built by inflate and a LinearLayout from the second constructor. There is
   * no getRoot, so callers must cast it themselves.
   */
  public final Object rootView;
  /**
   * Is a ProgressBar when built by inflate and a TextView from the second constructor; test it
   * with instanceof before casting.
   */
  public final Object progress;

  public PreparettfBinding(CardView rootView, ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  public static PreparettfBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.preparettf, null, false);
    ProgressBar progress = ViewBindings.findChildViewById(root, R.id.progress);
    if (progress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
          .getResourceName(R.id.progress)));
    }
    return new PreparettfBinding((CardView) root, progress);
  }

  public PreparettfBinding(LinearLayout rootView, TextView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }
}
