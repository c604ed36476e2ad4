/*
 * Uncaught-exception handler that records a crash through the reporting controller unless
 * collection is disabled. Whatever happens while recording, it then passes the crash on to the
 * previous default handler, or ends the process with status 1 when there is none. The
 * handlingException flag is true for the duration of this work.
 */
package app.launcher;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashlyticsUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final CategoryTable reportingController;
    public final SettingsProvider settingsProvider;
    public final AtomicBoolean handlingException;
    public final CollectionChecker collectionChecker;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashlyticsUncaughtHandler(CategoryTable categoryTable, SettingsProvider settingsProvider, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, CollectionChecker collectionChecker) {
        this.reportingController = categoryTable;
        this.settingsProvider = settingsProvider;
        this.defaultHandler = uncaughtExceptionHandler;
        this.handlingException = new AtomicBoolean(false);
        this.collectionChecker = collectionChecker;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Set before anything else, so the flag is already true even if recording fails.
        this.handlingException.set(true);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        try {
            // A null thread or throwable skips recording, but the finally block still forwards the
            // crash.
            if (thread == null) {
                // isLoggable only queries the log level; its result is discarded, so these calls
                // log nothing.
                Log.isLoggable("FirebaseCrashlytics", 3);
                return;
            }
            if (th == null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return;
            }
            if (this.collectionChecker.isCollectionDisabled()) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                this.reportingController.recordException(this.settingsProvider, thread, th);
            }
        } catch (Exception e) {
            // Failures while recording are ignored; the default handler still runs below.
        } finally {
            // Runs on every path, including the early returns and any exception from recording, so
            // the crash always reaches a handler or exits the process.
            if (uncaughtExceptionHandler != null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                uncaughtExceptionHandler.uncaughtException(thread, th);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 3);
                System.exit(1);
            }
            // Reached only if the default handler returns, since System.exit does not return.
            this.handlingException.set(false);
        }
    }
}
