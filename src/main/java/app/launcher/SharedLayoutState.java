package app.launcher;

/** What the constraint layouts of a process share. */
public final class SharedLayoutState {
}
