package app.launcher;

/** What each target's turn is run with; handed on unchanged from one turn to the next. */
public interface TaskOptions {
}
