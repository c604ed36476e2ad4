package app.launcher;

/**
 * Waits for the billing test companion's answer to an override query; the callback completes the
 * pending request with the response code and clears the rest.
 */
public final class OverrideListener {
    public boolean responded;
    public PendingRequest pending;
    public Object value;
    public Exception error;

    public OverrideListener(Request request) {
        // The pending request is created here; the callback completes it when the answer comes.
        this.pending = new PendingRequest(request);
    }
}
