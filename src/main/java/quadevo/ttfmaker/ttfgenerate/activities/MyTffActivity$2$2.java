package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel handler that only dismisses the dialog. The listener argument is not kept.
 */
public class MyTffActivity$2$2 implements View.OnClickListener {
    public final Dialog dialog;

    public MyTffActivity$2$2(MyTffActivity$2 deleteListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
