package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Where report listeners run: BACKGROUND, one worker thread, so they never hold up the caller. */
public final class ReportExecutor {
    /**
     * A single thread runs listeners one at a time, in the order they were submitted.
     */
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor(run -> {
        Thread thread = new Thread(run, "report-listeners");
        // A pending listener never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private ReportExecutor() {
    }
}
