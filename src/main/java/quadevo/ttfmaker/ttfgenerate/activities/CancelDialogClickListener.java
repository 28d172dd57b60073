/*
 * Closes the dialog given at construction when its view is clicked, with no other effect on editor
 * state or stored data.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;

public class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(EditoreActivity editorActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
