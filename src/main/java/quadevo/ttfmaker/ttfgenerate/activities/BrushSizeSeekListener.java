/*
 * Mirrors a seek bar onto a brush view and a text label: each change sets the view's size to
 * progress divided by 100 and shows the progress as a percentage, so 25 gives size 0.25 and the
 * text "25%".
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.widget.SeekBar;
import android.widget.TextView;

import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityMyTffBinding;

public class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityMyTffBinding dialogBinding;

    public BrushSizeSeekListener(EditoreActivity editorActivity, ActivityMyTffBinding dialogBinding) {
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((MainBrushView) this.dialogBinding.back).setSize(((float) seekBar.getProgress()) / 100.0f);
        ((TextView) this.dialogBinding.flSmallNativeAd).setText(new StringBuilder().append("")
                .append(seekBar.getProgress()).append("%").toString());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
