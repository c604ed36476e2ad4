package app.launcher;

/** An error to show: its message. */
public final class ErrorInfo {
    /**
     * Only the text is kept, not the error it came from.
     */
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
