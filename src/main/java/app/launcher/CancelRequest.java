package app.launcher;

/** What is to be cancelled, and why. */
public final class CancelRequest {
    /**
     * Kept as given; null is not checked.
     */
    public final String reason;

    public CancelRequest(String reason) {
        this.reason = reason;
    }
}
