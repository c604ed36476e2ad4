package app.launcher;

/** The icon packs' component, registered by the launcher's setup under its own type. */
public final class IconPackStore {
}
