/*
 * Holds the views of a font card: author and designer text, file name, preview text, and status,
 * edit and divider images. The two constructors differ in parameter order and in the types they
 * accept for detailview and mainview. Each sets variant, 0 or 1, so callers can choose the right
 * cast for those two fields. The root is a CardView in both forms, so getRoot needs no cast.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two card layouts share this binding. detailview and mainview are typed Object because their view
 * types differ by variant.
 */
public final class MyfontviewBinding {
  // Tells which layout variant this binding was built from.
  public final int variant;

  public final CardView rootView;

  public final TextView authorname;

  public final TextView designdby;

  /**
   * Is a LinearLayout in variant 0 and an ImageView in variant 1.
   */
  public final Object detailview;

  public final ImageView dividerline;

  public final ImageView edit;

  public final TextView filename;

  /**
   * Is a ConstraintLayout in variant 0 and a TextView in variant 1.
   */
  public final Object mainview;

  public final TextView previewtxt;

  public final ImageView status;

  public CardView getRoot() {
    return rootView;
  }

  public MyfontviewBinding(CardView rootView, TextView authorname, TextView designdby,
      LinearLayout detailview, ImageView dividerline, ImageView edit, TextView filename,
      ConstraintLayout mainview, TextView previewtxt, ImageView status) {
    this.variant = 0;
    this.rootView = rootView;
    this.authorname = authorname;
    this.designdby = designdby;
    this.detailview = detailview;
    this.dividerline = dividerline;
    this.edit = edit;
    this.filename = filename;
    this.mainview = mainview;
    this.previewtxt = previewtxt;
    this.status = status;
  }

  /**
   * Variant 1 takes dividerline and edit right after the root. Overload resolution picks it by the
   * second parameter type, which is ImageView here rather than TextView.
   */
  public MyfontviewBinding(CardView rootView, ImageView dividerline, ImageView edit,
                            TextView authorname, TextView designdby, TextView filename,
                            TextView previewtxt, ImageView status, ImageView detailview,
                            TextView mainview) {
    this.variant = 1;
    this.rootView = rootView;
    this.dividerline = dividerline;
    this.edit = edit;
    this.authorname = authorname;
    this.designdby = designdby;
    this.filename = filename;
    this.previewtxt = previewtxt;
    this.status = status;
    this.detailview = detailview;
    this.mainview = mainview;
  }

}
