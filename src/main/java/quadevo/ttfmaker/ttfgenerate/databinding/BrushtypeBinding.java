package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class BrushtypeBinding {
  // Tells which layout variant this binding was built from.
  public final int variant;

  public final MaterialCardView rootView;

  public final Object brushes;

  public final MaterialCardView cardview;

  /**
   * Both branches store the same views, so variant only labels the variant. Here brushes is an
   * ImageView.
   */
  public BrushtypeBinding(MaterialCardView rootView, ImageView brushes, MaterialCardView cardview,
      int variant) {
    this.variant = variant;
    if (variant != 1) {
      this.rootView = rootView;
      this.brushes = brushes;
      this.cardview = cardview;
      return;
    }
    this.rootView = rootView;
    this.brushes = brushes;
    this.cardview = cardview;
  }


  /**
   * In variant 2, brushes holds a TextView, so a cast to ImageView throws.
   */
  public BrushtypeBinding(MaterialCardView rootView, MaterialCardView cardview, TextView brushes) {
    this.variant = 2;
    this.rootView = rootView;
    this.cardview = cardview;
    this.brushes = brushes;
  }


  public MaterialCardView getRoot() {
    return rootView;
  }
}
