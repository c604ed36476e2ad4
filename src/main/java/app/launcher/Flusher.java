/*
 * Kind 0, the only kind handled, passes the batch to each observer in registry.observers, in
 * iteration order.
 */
package app.launcher;

/** Flushes a batch, by kind: 0 tells each registered observer the batch has run. */
public final class Flusher implements Runnable {
    public final ObserverRegistry registry;
    public final int kind;
    public final AbstractBatch batch;

    public Flusher(ObserverRegistry registry, int kind, AbstractBatch batch) {
        this.registry = registry;
        this.kind = kind;
        this.batch = batch;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                for (Observer observer : registry.observers) {
                    observer.onChange(batch);
                }
                return;
            // The constructor accepts any kind, so another kind fails only here, when the flusher
            // runs.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
