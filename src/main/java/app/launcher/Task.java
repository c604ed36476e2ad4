package app.launcher;

/**
 * A unit of work run with no argument and no result.
 */
public interface Task {
    void run();
}
