package app.launcher;

/** The home layout's component, registered by the launcher's setup under its own type. */
public final class HomeLayoutStore {
}
