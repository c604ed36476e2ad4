package app.launcher;

/** The preferences' component, registered by the launcher's setup under its own type. */
public final class PrefsStore {
}
