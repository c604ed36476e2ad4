package app.launcher;

/** What the constraint layouts of a process share; nothing reads it yet. */
public final class SharedLayoutState {
}
