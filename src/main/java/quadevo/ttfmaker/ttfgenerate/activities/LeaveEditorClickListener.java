/*
 * Confirms leaving the editor: the prompt is dismissed, then the editor activity finishes.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;

public class LeaveEditorClickListener implements View.OnClickListener {
    public final EditoreActivity editoreActivity;
    public final Dialog dialog;

    public LeaveEditorClickListener(EditoreActivity editoreActivity, Dialog dialog) {
        this.editoreActivity = editoreActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog is not left showing over a finishing activity.
        this.dialog.dismiss();
        this.editoreActivity.finish();
    }
}
