package app.launcher;

public interface Scheduler {
    /**
     * Takes a delay in milliseconds before the callback runs.
     */
    void scheduleCallback(long delayMillis, Callback2 callback);

    ScheduledTask postDelayed(long delayMillis, Runnable task, TaskContext context);
}
