/*
 * Clears the editor activity's isBrushClick flag each time the dialog it is attached to is
 * dismissed, whether by a button, back or an outside tap.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.content.DialogInterface;

public class BrushDismissListener implements DialogInterface.OnDismissListener {
    public final EditoreActivity editorActivity;

    public BrushDismissListener(EditoreActivity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        this.editorActivity.isBrushClick = false;
    }
}
