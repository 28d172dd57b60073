/*
 * Keeps the brush-settings dialog in step with its seek bar: each progress change is stored on the
 * editor activity, then divided by 100 and passed to the preview view's setSize.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.widget.SeekBar;

import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;
import quadevo.ttfmaker.ttfgenerate.databinding.BrushSettingBinding;

public class BrushPreviewSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditoreActivity editorActivity;
    public final BrushSettingBinding dialogViewBinding;

    public BrushPreviewSeekListener(EditoreActivity editorActivity, BrushSettingBinding dialogViewBinding) {

        this.editorActivity = editorActivity;
        this.dialogViewBinding = dialogViewBinding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored unscaled so the save listener can persist it as the stroke size; progress 40 is
        // kept as 40 but previewed at 0.4.
        this.editorActivity.progress = progress;
        ((MainBrushView) this.dialogViewBinding.mainpreview).setSize(((float) progress) / 100.0f);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
