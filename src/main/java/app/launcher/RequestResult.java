package app.launcher;

/** What a request came back with: its HTTP status and the body the server sent. */
public final class RequestResult {
    public final int status;
    public final String body;

    public RequestResult(int status, String body) {
        this.status = status;
        this.body = body;
    }
}
