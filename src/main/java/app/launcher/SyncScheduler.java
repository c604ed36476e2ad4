package app.launcher;

/** The sync schedule's component, registered by the launcher's setup under its own type. */
public final class SyncScheduler {
}
