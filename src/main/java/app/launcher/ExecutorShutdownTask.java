/*
 * Background task that shuts an executor down in two stages: a graceful shutdown that lets queued
 * work finish, then a forced shutdownNow if the pool has not ended in time.
 */
package app.launcher;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask extends BaseTask {
    public final ExecutorService executor;
    public final TimeUnit timeUnit;

    public ExecutorShutdownTask(ExecutorService executorService, TimeUnit timeUnit) {
        this.executor = executorService;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void runTask() {
        ExecutorService executorService = this.executor;
        try {
            Log.isLoggable("FirebaseCrashlytics", 3);
            TimeUnit unit = this.timeUnit;
            // shutdown stops new submissions first, so the wait below only covers work already
            // queued.
            executorService.shutdown();
            // The wait is two units of the given TimeUnit, so passing SECONDS waits up to 2
            // seconds before forcing.
            if (!executorService.awaitTermination(2, unit)) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            Locale locale = Locale.US;
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdownNow();
        }
    }
}
