/*
 * Runnable that RunnableTask posts to a Handler, so a task's result, null when call() threw,
 * reaches setDataAfterLoading on that Handler's thread.
 */
package quadevo.ttfmaker.ttfgenerate.AsynCall;

import android.util.Log;

public class RunnableTaskForHandler<R> implements Runnable {

  public BaseTask callable;

  public R result;

  public RunnableTaskForHandler(final BaseTask callable, final R result) {
    this.callable = callable;
    this.result = result;
  }

  @Override
  public void run() {
    Log.e("Image_list", "run: ");
    this.callable.setDataAfterLoading(this.result);
  }
}
