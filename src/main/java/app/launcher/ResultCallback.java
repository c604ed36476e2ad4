package app.launcher;

/** Hears how a request went: that it was made, or that it failed. */
public interface ResultCallback {
    void onRequest(RequestEvent event);

    void onError(ErrorEvent event);
}
