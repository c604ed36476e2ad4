package app.launcher;

/** That a request failed, with its cause; a ResultCallback hears it through onError. */
public final class ErrorEvent {
    /**
     * The throwable the request failed with.
     */
    public final Throwable cause;

    public ErrorEvent(Throwable cause) {
        this.cause = cause;
    }
}
