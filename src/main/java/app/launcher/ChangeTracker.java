package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners that the model's content changed, on the thread that changed it; the version
 * counts the changes, so a reader can see whether what it holds is current.
 */
public final class ChangeTracker {
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    private volatile int version;

    public void addListener(Runnable listener) {
        // addIfAbsent: a listener added twice still runs once per change.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public int getVersion() {
        return version;
    }

    public void notifyChanged() {
        // Counted before listeners run, so they read the new version.
        version++;
        // Iterates a snapshot, so a listener may add or remove listeners while it is being told.
        for (Runnable listener : listeners) listener.run();
    }
}
