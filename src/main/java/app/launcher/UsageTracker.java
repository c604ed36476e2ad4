package app.launcher;

/** The usage tracking's component, registered by the launcher's setup under its own type. */
public final class UsageTracker {
}
