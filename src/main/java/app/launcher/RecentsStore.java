package app.launcher;

/** The recent items' component, registered by the launcher's setup under its own type. */
public final class RecentsStore {
}
