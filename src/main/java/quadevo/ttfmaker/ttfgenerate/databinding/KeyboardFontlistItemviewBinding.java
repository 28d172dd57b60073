/*
 * Holds a list item's LinearLayout root and its applyFont TextView exactly as they are passed to
 * the constructor, which is the only way this class is filled.
 */
package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class KeyboardFontlistItemviewBinding {
  public final LinearLayout rootView;

  public final TextView applyFont;

  public KeyboardFontlistItemviewBinding(LinearLayout rootView, TextView applyFont) {
    this.rootView = rootView;
    this.applyFont = applyFont;
  }

}
