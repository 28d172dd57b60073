/*
 * Each listener added before completion is queued under the lock and handed to its executor by
 * finish, which releases the lock first so a listener can query the task; later listeners go to
 * their executor straight away, and a second zza or zzb call throws IllegalStateException.
 */
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play Core's Task: it completes once, with a result (zzb) or a failure (zza), and
 * hands itself to its listeners through their executors (complete listeners on the main thread),
 * at once when already complete. getResult() throws for an incomplete or failed task.
 */
public class zzm<ResultT> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public ResultT getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public zzm<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
        return this;
    }

    public zzm<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public zzm<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    public void zza(Exception failure) {
        finish(null, failure);
    }

    public void zzb(ResultT value) {
        finish(value, null);
    }

    private void whenComplete(Executor executor, Runnable call) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(call));
                return;
            }
        }
        executor.execute(call);
    }

    private void finish(ResultT value, Exception failure) {
        List<Runnable> due;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            due = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable dispatch : due) {
            dispatch.run();
        }
    }
}
