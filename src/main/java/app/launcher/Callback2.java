package app.launcher;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Is told the outcome of work it was handed to. Built with kind 1 around a suspended caller's
 * continuation, it is that caller's side of a platform callback: an outcome that arrives before
 * getResult() is handed straight back, a later one resumes the caller. Only the first outcome
 * counts.
 */
public class Callback2 {
    public final int kind;
    public final Continuation<Object> delegate;
    // 0: waiting, 1: the caller suspended, 2: an outcome arrived.
    private int state;
    private Object outcome;
    private DisposableHandle completionHandle;

    public Callback2(int kind, Continuation<Object> delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /** Cancels this callback when the caller's job ends first, so a late answer is dropped. */
    public void start() {
        CoroutineContext context = delegate.getContext();
        // Without a job in the context, nothing cancels this callback early.
        Job job = (Job) context.get((CoroutineContext.Key) Job.Key);
        if (job != null) {
            // Registered before the lock is taken. If an outcome arrives first, the check below
            // disposes the handle instead of keeping it.
            DisposableHandle handle = job.invokeOnCompletion(cause -> {
                // A job that ends normally (cause null) leaves the callback waiting for its
                // outcome.
                if (cause != null) {
                    onCancelled(cause);
                }
                return kotlin.Unit.INSTANCE;
            });
            boolean done;
            synchronized (this) {
                done = state == 2;
                if (!done) {
                    completionHandle = handle;
                }
            }
            if (done) {
                handle.dispose();
            }
        }
    }

    /** The outcome if it already arrived (a failure is thrown), otherwise COROUTINE_SUSPENDED. */
    public Object getResult() {
        Object result;
        synchronized (this) {
            // No outcome yet: mark the caller as suspended so onResult knows to resume it.
            if (state != 2) {
                state = 1;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            result = outcome;
        }
        // A failure is thrown in the caller's frame, not returned as a value.
        if (result instanceof FailureResult2) {
            throw Callback2.<RuntimeException>rethrow(((FailureResult2) result).failure);
        }
        return result;
    }

    /** The work's value, or a FailureResult2 for its failure. */
    public void onResult(Object result) {
        DisposableHandle handle;
        boolean suspended;
        synchronized (this) {
            // Only the first outcome counts; later ones are dropped, including a cancellation
            // after success.
            if (state == 2) {
                return;
            }
            // Resume only a caller that has already suspended. Otherwise getResult hands back the
            // stored outcome.
            suspended = state == 1;
            state = 2;
            outcome = result;
            handle = completionHandle;
            completionHandle = null;
        }
        // The completion handler is no longer needed once an outcome is stored.
        if (handle != null) {
            handle.dispose();
        }
        if (!suspended) {
            return;
        }
        // Resumed outside the lock. A failure becomes a Result failure, so the caller's suspending
        // call throws it.
        delegate.resumeWith(result instanceof FailureResult2
                ? ResultKt.createFailure(((FailureResult2) result).failure) : result);
    }

    /** The work was cancelled; cause is why, or null. */
    public void onCancelled(Throwable cause) {
        // A null cause becomes a CancellationException, so the caller always gets a throwable.
        onResult(new FailureResult2(cause != null ? cause : new CancellationException()));
    }

    /** An event about the context the work runs in, handed on as its outcome. */
    public void onEvent(CoroutineContextType event) {
        onResult(event);
    }

    /** Hands on an outcome as it arrives: a value, or a FailureResult2 for a failure. */
    public void deliver(Object result) {
        onResult(result);
    }

    /** The work ended without a result: it was cancelled, for no cause given. */
    public void onComplete(Object result) {
        // The given result is ignored.
        onCancelled(null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        // The caller's suspending call throws what the work failed with, checked or not.
        throw (T) failure;
    }
}
