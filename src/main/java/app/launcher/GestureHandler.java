package app.launcher;

/** Answers the home screen's gestures; see DefaultGestureHandler. */
public interface GestureHandler {
}
