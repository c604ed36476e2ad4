package app.launcher;

/** The gestures' component, registered by the launcher's setup under its own type. */
public final class GestureStore {
}
