package app.launcher;

/** Something a list row hands its view to. */
public interface HandlerLambda {
}
