/*
 * Runs a task's call() on whatever thread executes run(), then posts the outcome to the given
 * Handler so it runs on that Handler's thread. On success the posted work is a
 * RunnableTaskForHandler carrying the result. On any exception the posted work hides the
 * activity's progress view and toasts the exception's message.
 */
package quadevo.ttfmaker.ttfgenerate.mfAsynCall;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import quadevo.ttfmaker.ttfgenerate.activities.PreviewTextActivity;

public class RunnableTask<R> implements Runnable {
    public final Handler handler;
    public final AsynBaseTask callable;

    public RunnableTask(Handler handler, AsynBaseTask callable) {
        this.handler = handler;
        this.callable = callable;
    }

    /**
     * Callable must be a PreviewTextActivity.UpdateProgress; on an exception the progress view is
     * hidden and the exception's message shown, as a failed share does.
     */
    public void run() {
        try {
            this.handler.post(new RunnableTaskForHandler(this.callable, ((PreviewTextActivity.UpdateProgress) this.callable).call()));
        } catch (final Exception e) {
            // Copied into a final local so the anonymous runnable posted below can still reach the
            // activity.
            final PreviewTextActivity previewTextActivity = ((PreviewTextActivity.UpdateProgress) this.callable).previewTextActivity;
            this.handler.post(new Runnable() {
                public void run() {
                    previewTextActivity.binding.progressView.setVisibility(View.GONE);
                    Toast.makeText(previewTextActivity.getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
