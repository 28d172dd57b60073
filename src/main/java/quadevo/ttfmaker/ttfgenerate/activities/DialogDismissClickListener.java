/*
 * Click handler that only dismisses the dialog it was built with; it reads no editor state and
 * saves nothing.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(EditoreActivity editorActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
