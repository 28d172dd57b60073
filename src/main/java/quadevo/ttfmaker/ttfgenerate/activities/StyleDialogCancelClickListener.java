/*
 * Closes the font-style dialog without changing the typeface or saving a brush setting.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;

public class StyleDialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public StyleDialogCancelClickListener(EditoreActivity editoreActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel also triggers any cancel listener set on the dialog.
        this.dialog.cancel();
    }
}
