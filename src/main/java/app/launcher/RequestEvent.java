package app.launcher;

/** That a request was made; a ResultCallback hears it through onRequest. */
public final class RequestEvent {
}
