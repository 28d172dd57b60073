/*
 * Saves the brush dialog's choices when clicked: it closes the dialog, copies the editor's stroke
 * size, brush id, style index and colour index into a new BrushSetting, and queues a
 * FontRowUpdateTask for the editor's font id.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.FontRowUpdateTask;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;

public class BrushSettingSaveClickListener implements View.OnClickListener {
    public final EditoreActivity editorActivity;
    public final Dialog dialog;

    public BrushSettingSaveClickListener(EditoreActivity editorActivity, Dialog dialog) {
        this.editorActivity = editorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        BrushSetting brushSetting = new BrushSetting();
        brushSetting.strokeSize = editorActivity.progress;
        brushSetting.brushId = editorActivity.brushId;
        brushSetting.styleIndex = editorActivity.fontpos;
        brushSetting.color = editorActivity.colorIndex;
        // The settings object is filled in before queuing, so later edits to the editor's fields
        // do not change this save; the write runs on the shared database executor.
        CommonRoomDatabase.databaseWriteExecutor.execute(new FontRowUpdateTask(editorActivity.myFontViewModel,
                editorActivity.fontid, brushSetting));
    }
}
