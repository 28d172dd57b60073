package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * With one constructor, variant is always 0 and previewimage always holds an ImageView.
 */
public final class TemplatepreviewBinding {
  // Tells which layout variant this binding was built from.
  public final int variant;

  public final CardView rootView;

  public final Object previewimage;

  public CardView getRoot() {
    return rootView;
  }

  public TemplatepreviewBinding(CardView rootView, ImageView previewimage) {
    this.variant = 0;
    this.rootView = rootView;
    this.previewimage = previewimage;
  }

}
