package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether work was cancelled, and runs the callbacks waiting for that once it is.
 */
public final class CancelToken {
    private final List<Runnable> callbacks = new ArrayList<>();
    private boolean cancelled;

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Runs callback when the token is cancelled; at once if it already is. */
    public void onCancelled(Runnable callback) {
        // Checked and added under one lock, so cancel cannot slip in between and miss this
        // callback.
        synchronized (this) {
            if (!cancelled) {
                callbacks.add(callback);
                return;
            }
        }
        // Already cancelled: run now, outside the lock, on the caller's thread.
        callback.run();
    }

    void cancel() {
        List<Runnable> waiting;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            // Copied so the list can be cleared under the lock. A second cancel returns early, so
            // each callback runs once.
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        // Callbacks run outside the lock so they may read the token.
        for (Runnable callback : waiting) {
            callback.run();
        }
    }
}
