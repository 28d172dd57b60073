package quadevo.ttfmaker.ttfgenerate.mfAsynCall;

import android.os.Handler;

import quadevo.ttfmaker.ttfgenerate.activities.PreviewTextActivity;

/**
 * Computes the callable's result, then hands it to the handler's thread.
 */
public class RunnableTask<R> implements Runnable {
    public final Handler handler;
    public final AsynBaseTask callable;

    public RunnableTask(Handler handler, AsynBaseTask callable) {
        this.handler = handler;
        this.callable = callable;
    }

    /**
     * Callable must be a PreviewTextActivity.UpdateProgress; any exception means nothing is
     * posted.
     */
    public void run() {
        try {
            this.handler.post(new RunnableTaskForHandler(this.callable, ((PreviewTextActivity.UpdateProgress) this.callable).call()));
        } catch (Exception unused) {
        }
    }
}
