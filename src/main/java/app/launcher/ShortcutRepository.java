package app.launcher;

/** The shortcuts' component, registered by the launcher's setup under its own type. */
public final class ShortcutRepository {
}
