/*
 * An OnColorSelection callback that keeps references to the editor activity and the brush-settings
 * dialog binding; the shown code stores only these two.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.databinding.BrushSettingBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnColorSelection;

public class ColorSelectionListener implements OnColorSelection {
    public final EditoreActivity editorActivity;
    public final BrushSettingBinding dialogViewBinding;

    public ColorSelectionListener(EditoreActivity editorActivity, BrushSettingBinding dialogViewBinding) {
        this.editorActivity = editorActivity;
        this.dialogViewBinding = dialogViewBinding;
    }
}
