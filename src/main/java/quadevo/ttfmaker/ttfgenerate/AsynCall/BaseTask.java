/*
 * Callable task whose result is handed back through setDataAfterLoading once call() finishes.
 */
package quadevo.ttfmaker.ttfgenerate.AsynCall;

import java.util.concurrent.Callable;

public abstract class BaseTask<R> implements Callable {
  public abstract void setDataAfterLoading(final R result);
}
