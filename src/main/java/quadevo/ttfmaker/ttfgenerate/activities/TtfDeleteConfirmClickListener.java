/*
 * Confirms a TTF delete. The dialog closes and the file at myttf.path is deleted if it exists. On
 * success a toast is shown and the owning MyTffActivity's list is reloaded by a fresh GetTTfList
 * run through RunnableTask. A missing file or a failed delete only closes the dialog.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import quadevo.ttfmaker.ttfgenerate.AsynCall.RunnableTask;
import quadevo.ttfmaker.ttfgenerate.modelclass.Myttf;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TtfDeleteConfirmClickListener implements View.OnClickListener {
    public final TtfDeleteListener deleteListener;
    public final Myttf myttf;
    public final Dialog dialog;

    public TtfDeleteConfirmClickListener(TtfDeleteListener deleteListener, Myttf myttf, Dialog dialog) {
        this.deleteListener = deleteListener;
        this.myttf = myttf;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        File file = new File(myttf.path);
        // Dismissed before the file checks, so the dialog closes whatever the outcome.
        dialog.dismiss();
        if (file.exists()) {
            if (file.delete()) {
                Toast.makeText(deleteListener.activity, "Successfully deleted", Toast.LENGTH_SHORT).show();
                // Reload the list after the file is gone
                Handler handler2 = new Handler(Looper.getMainLooper());
                Executor executor2 = Executors.newCachedThreadPool();
                // GetTTfList is an inner class, so it is created on the activity held by
                // deleteListener.
                MyTffActivity.GetTTfList loadingTask2 = deleteListener.activity.new GetTTfList();
                try {
                    executor2.execute(new RunnableTask<>(handler2, loadingTask2));
                } catch (Exception e) {
                }
            }
        }
    }
}
