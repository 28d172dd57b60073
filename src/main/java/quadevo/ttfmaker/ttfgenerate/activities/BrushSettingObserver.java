/*
 * Applies a brush setting emitted by a LiveData to the editor, but only while the pen is the
 * selected tool. It copies the setting's style, brush id, color index and stroke size into
 * EditoreActivity's fields. It then pushes them into the drawing view's BrushSettings, the sample
 * character's typeface and the current-brush preview. While another tool is selected nothing
 * changes, and a null setting only reapplies the activity's current size.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.BrushSettings;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

public final class BrushSettingObserver implements Observer {
    public final EditoreActivity activity;
    public final BrushSettings brushSettings;

    public BrushSettingObserver(EditoreActivity editoreActivity, BrushSettings brushSettings) {
        this.activity = editoreActivity;
        this.brushSettings = brushSettings;
    }

    @Override
    public final void onChanged(Object obj) {
        EditoreActivity editoreActivity = this.activity;
        BrushSettings brushSettings = this.brushSettings;
        BrushSetting brushSetting = (BrushSetting) obj;
        if (editoreActivity.isBrushSelected) {
            if (brushSetting != null) {
                editoreActivity.fontpos = brushSetting.styleIndex;
                editoreActivity.brushId = brushSetting.brushId;
                editoreActivity.colorIndex = brushSetting.color;
                // The setting stores an index into colorlist rather than a color value, so color
                // must be a valid index there. The resolved color is kept in editoreActivity.color
                // for the preview below.
                editoreActivity.color = editoreActivity.colorlist.get(editoreActivity.colorIndex).intValue();
                editoreActivity.progress = brushSetting.strokeSize;
                float f = editoreActivity.progress;
                // Stroke sizes are kept as percentages, so a strokeSize of 40 gives a brush size
                // of 0.4.
                brushSettings.setSelectedBrushSize(f / 100.0f);
                brushSettings.setColor(editoreActivity.color);
                brushSettings.setSelectedBrush(editoreActivity.brushId);
                // styleIndex likewise indexes fontlist, whose entries are font resource ids loaded
                // through ResourcesCompat.
                Typeface typefaceFrom = ResourcesCompat.getFont(editoreActivity, editoreActivity.fontlist.get(brushSetting.styleIndex).intValue());
                editoreActivity.binding.textViewSampleChar.setTypeface(typefaceFrom);
                editoreActivity.binding.currentbrush.setSize(0.5f);
                editoreActivity.binding.currentbrush.config(brushSetting.brushId, editoreActivity.color);
                return;
            }
            // With no saved setting the current progress is reapplied and the preview is drawn at
            // 0.4 instead of 0.5.
            brushSettings.setSelectedBrushSize(editoreActivity.progress / 100.0f);
            editoreActivity.binding.currentbrush.setSize(0.4f);
        }
    }
}
