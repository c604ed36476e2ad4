package app.launcher;

/** A result some caller waits for; complete() hands it over once. */
public final class PendingResult {
    /**
     * Only the first complete takes effect; later values are ignored.
     */
    public final java.util.concurrent.CompletableFuture<Object> future = new java.util.concurrent.CompletableFuture<>();

    public void complete(Object value) {
        future.complete(value);
    }
}
