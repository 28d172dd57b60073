/*
 * Saves the eraser size when clicked: it closes the dialog, stores the seek bar's progress in the
 * editor's eraserProgress, and queues an IntUpdateQueueTask with the font entity id, that progress
 * and the constant 4 on the database write executor.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.IntUpdateQueueTask;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityMyTffBinding;

public class EraserSizeSaveClickListener implements View.OnClickListener {
    public final EditoreActivity editorActivity;
    public final Dialog dialog;
    public final ActivityMyTffBinding dialogBinding;

    public EraserSizeSaveClickListener(EditoreActivity editorActivity, Dialog dialog, ActivityMyTffBinding dialogBinding) {
        this.editorActivity = editorActivity;
        this.dialog = dialog;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The progress is read twice, here and for the task, both on the click thread, so both
        // reads give the same value.
        this.editorActivity.eraserProgress = ((SeekBar) this.dialogBinding.myTfRv).getProgress();
        CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(this.editorActivity.myFontViewModel,
                this.editorActivity.myFontEntity.id, ((SeekBar) this.dialogBinding.myTfRv).getProgress(), 4));
    }
}
