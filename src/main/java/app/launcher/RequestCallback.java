package app.launcher;

/** Hears the outcome of a request a RequestHandler made. */
public interface RequestCallback {
    void onResult(RequestResult result);
}
