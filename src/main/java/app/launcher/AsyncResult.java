package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The result of work that completes later: a value, an exception, or cancellation, set once.
 * Completion listeners are handed this result on their executor, at once if it is already
 * complete.
 */
public final class AsyncResult {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean cancelled;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !cancelled && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public AsyncResult addCompletionListener(Executor executor, ActionFunction listener) {
        // A listener is never run directly; it is handed to its own executor.
        Runnable call = () -> executor.execute(() -> listener.invoke(this));
        synchronized (this) {
            // A listener added after completion skips the queue and is dispatched at once, outside
            // the lock.
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    boolean trySetResult(Object value) {
        return complete(value, null, false);
    }

    boolean trySetException(Exception error) {
        return complete(null, error, false);
    }

    boolean trySetCancelled() {
        return complete(null, null, true);
    }

    // Only the first outcome counts; later ones are refused.
    private boolean complete(Object value, Exception error, boolean cancel) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            // A cancelled result has neither value nor exception, so isSuccessful is false.
            cancelled = cancel;
            // Copied and cleared under the lock, then run outside it: a listener that adds another
            // listener or reads this result does not block, and each queued listener runs once.
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }
}
