package app.launcher;

/** The context a scheduled task runs in; EmptyContext is the one with nothing in it. */
public interface TaskContext {
}
