package app.launcher;

/** The dock's component, registered by the launcher's setup under its own type. */
public final class DockStore {
}
