package app.launcher;

/** The request a listener completes when its answer arrives. */
public final class PendingRequest {
    public final Request request;

    public PendingRequest(Request request) {
        this.request = request;
    }
}
