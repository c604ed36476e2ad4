package app.launcher;

/** The icon badges' component, registered by the launcher's setup under its own type. */
public final class BadgeManager {
}
