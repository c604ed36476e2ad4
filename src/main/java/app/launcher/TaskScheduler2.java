package app.launcher;

/** Schedules a screen's tasks. */
public interface TaskScheduler2 {
}
