/*
 * An OnBrushSelection callback that holds the editor activity, the brush-settings dialog binding
 * and a raw list of brushes; the shown code only stores these three references.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.databinding.BrushSettingBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnBrushSelection;

import java.util.List;

public class BrushSelectionListener implements OnBrushSelection {
    public final EditoreActivity editorActivity;
    public final BrushSettingBinding dialogViewBinding;
    public final List brushList;

    public BrushSelectionListener(EditoreActivity editorActivity, BrushSettingBinding dialogViewBinding, List brushList) {
        this.editorActivity = editorActivity;
        this.dialogViewBinding = dialogViewBinding;
        this.brushList = brushList;
    }
}
