package app.launcher;

public interface Scheduler {
    /** The main thread's handler, which turns stepping through list are posted to. */
    android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The CacheKeys whose targets take their turns in this order, one every 200 ms. */
    java.util.ArrayList list = new java.util.ArrayList();

    /**
     * Takes a delay in milliseconds before the callback runs.
     */
    void scheduleCallback(long delayMillis, Callback2 callback);

    ScheduledTask postDelayed(long delayMillis, Runnable task, TaskContext context);
}
