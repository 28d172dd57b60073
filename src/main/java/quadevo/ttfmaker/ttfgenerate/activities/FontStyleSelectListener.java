package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.databinding.FontstyleselectionBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnFontStyleSelect;

/**
 * Font-style selection callback. It holds the editor and the selection dialog's binding, which
 * FontStyleSelectionAdapter reads on a tap; it declares no methods of its own.
 */
public class FontStyleSelectListener implements OnFontStyleSelect {
    public final EditoreActivity activity;
    public final FontstyleselectionBinding dialogviewBinding;

    public FontStyleSelectListener(EditoreActivity editoreActivity, FontstyleselectionBinding fontstyleselectionBinding) {
        this.activity = editoreActivity;
        this.dialogviewBinding = fontstyleselectionBinding;
    }
}
