/*
 * Abstract base adding nothing to Callable; subclasses must supply call().
 */
package quadevo.ttfmaker.ttfgenerate.mfAsynCall;

import java.util.concurrent.Callable;

public abstract class AsynBaseTask<R> implements Callable {
}
