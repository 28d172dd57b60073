package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.databinding.FontstyleselectionBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnFontStyleSelect;

/**
 * Font-style selection callback. It holds the editor and the selection dialog's binding, which
 * FontStyleSelectionAdapter reads on a tap; it declares no methods of its own.
 */
public class EditoreActivity$18 implements OnFontStyleSelect {
    public final EditoreActivity this$0;
    public final FontstyleselectionBinding val$dialogviewBinding;

    public EditoreActivity$18(EditoreActivity editoreActivity, FontstyleselectionBinding fontstyleselectionBinding) {
        this.this$0 = editoreActivity;
        this.val$dialogviewBinding = fontstyleselectionBinding;
    }
}
