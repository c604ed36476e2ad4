package app.launcher;

/** The grid layout's component, registered by the launcher's setup under its own type. */
public final class GridLayoutStore {
}
