package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * With one constructor, classId is always 0 and previewimage always holds an ImageView.
 */
public final class TemplatepreviewBinding {
  // Tells which layout variant this binding was built from.
  public final int classId;

  public final CardView rootView;

  public final Object previewimage;

  public CardView getRoot() {
    return rootView;
  }

  public TemplatepreviewBinding(CardView rootView, ImageView previewimage) {
    this.classId = 0;
    this.rootView = rootView;
    this.previewimage = previewimage;
  }

}
