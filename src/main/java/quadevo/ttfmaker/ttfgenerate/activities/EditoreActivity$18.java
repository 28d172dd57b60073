package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.databinding.FontstyleselectionBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnFontStyleSelect;

/**
 * Font-style selection callback. It holds the editor and the selection dialog's binding, and
 * declares no methods of its own here.
 */
public class EditoreActivity$18 implements OnFontStyleSelect {
    public final EditoreActivity editoreActivity;
    public final FontstyleselectionBinding dialogviewBinding;

    public EditoreActivity$18(EditoreActivity editoreActivity, FontstyleselectionBinding fontstyleselectionBinding) {
        this.editoreActivity = editoreActivity;
        this.dialogviewBinding = fontstyleselectionBinding;
    }
}
