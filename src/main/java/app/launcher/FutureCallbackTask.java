/*
 * A Runnable that hands the outcome of a TaskFuture to a callback. Cancellation goes to
 * onCancelled with null, and a value goes to onResult. An ExecutionException is unwrapped, and its
 * cause is passed to onResult inside a FailureResult2. The kind tag picks which getter reads the
 * future and how a missing cause is treated.
 */
package app.launcher;

import java.util.concurrent.ExecutionException;

import kotlin.KotlinNullPointerException;

public final class FutureCallbackTask implements Runnable {
    public final int kind;
    public final Callback2 callback;
    public final TaskFuture future;

    public FutureCallbackTask(TaskFuture future, Callback2 callback, int kind) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ExecutionException executionException;
        switch (this.kind) {
            case 0:
                // Cancellation is checked first, so the getter is never called on a cancelled
                // future.
                if (this.future.isCancelled()) {
                    this.callback.onCancelled(null);
                    break;
                } else {
                    try {
                        // the getter declares no checked exception; this keeps the catch below legal
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        this.callback.onResult(FutureHelper.get(this.future));
                        break;
                    } catch (ExecutionException e) {
                        executionException = e;
                        // In kind 0, a null cause is still wrapped and delivered as it is.
                        Throwable cause = executionException.getCause();
                        this.callback.onResult(new FailureResult2(cause));
                        break;
                    }
                }
            default:
                if (this.future.isCancelled()) {
                    this.callback.onCancelled(null);
                    break;
                } else {
                    try {
                        // the getter declares no checked exception; this keeps the catch below legal
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        this.callback.onResult(FutureAccessor.getBlocking(this.future));
                        break;
                    } catch (ExecutionException e2) {
                        executionException = e2;
                        Throwable cause2 = executionException.getCause();
                        // Any kind other than 0 refuses a null cause. Instead of calling the
                        // callback, it throws a KotlinNullPointerException after passing it to
                        // ObjectsUtil.sanitizeStackTrace with ObjectsUtil's class name.
                        if (cause2 == null) {
                            KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException();
                            ObjectsUtil.sanitizeStackTrace(kotlinNullPointerException, ObjectsUtil.class.getName());
                            throw kotlinNullPointerException;
                        }
                        this.callback.onResult(new FailureResult2(cause2));
                    }
                }
        }
    }
}
