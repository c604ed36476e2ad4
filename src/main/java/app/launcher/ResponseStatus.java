package app.launcher;

/** The status a billing call answers with: its response code and debug message. */
public final class ResponseStatus {
    /**
     * Immutable: a status is read as the call answered and never changed.
     */
    public final int code;
    public final String message;

    public ResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
