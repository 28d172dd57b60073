package quadevo.ttfmaker.ttfgenerate.AsynCall;

import android.os.Handler;

/**
 * Runs a BaseTask off the handler's thread, then posts the result back to that handler.
 */
public class RunnableTask<R> implements Runnable {

  public final Handler handler;
  public final BaseTask callable;

  public RunnableTask(final Handler handler, final BaseTask callable) {
    this.handler = handler;
    this.callable = callable;
  }

  @Override
  public void run() {
    // An exception from call() is handed on as a null result, so setDataAfterLoading still runs.
    try {
      final Object result = this.callable.call();
      this.handler.post(new RunnableTaskForHandler<>(this.callable, result));
    } catch (Exception e) {
      this.handler.post(new RunnableTaskForHandler<>(this.callable, null));
    }
  }
}
