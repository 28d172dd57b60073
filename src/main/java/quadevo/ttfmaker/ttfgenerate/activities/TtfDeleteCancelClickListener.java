/*
 * Declines a TTF delete: the confirmation dialog closes, and the file and the list stay as they
 * were.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;

public class TtfDeleteCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public TtfDeleteCancelClickListener(TtfDeleteListener deleteListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
