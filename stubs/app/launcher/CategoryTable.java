package app.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): records
 * crashes in the report store: each uncaught exception becomes one pending report file holding the
 * thread's name and the stack trace.
 */
public final class CategoryTable {
    public final FileStore store;
    /** Where a background call's outcome goes. */
    public final Object target;

    public CategoryTable(FileStore store) {
        this.store = store;
        this.target = null;
    }

    public CategoryTable(DeferredResult target) {
        this.store = null;
        this.target = target;
    }

    /**
     * Installs the crash handler over the current default one, which still runs after each crash
     * is recorded.
     */
    public static CrashlyticsUncaughtHandler install(Context context, FileStore store, SettingsProvider settings) {
        CrashlyticsUncaughtHandler handler = new CrashlyticsUncaughtHandler(new CategoryTable(store), settings,
                Thread.getDefaultUncaughtExceptionHandler(),
                new CollectionChecker(PreferenceManager.getDefaultSharedPreferences(context)));
        Thread.setDefaultUncaughtExceptionHandler(handler);
        return handler;
    }

    public void recordException(SettingsProvider settings, Thread thread, Throwable throwable) throws IOException {
        StringWriter trace = new StringWriter();
        try (PrintWriter writer = new PrintWriter(trace)) {
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        }
        // The time names the report, so the store lists crashes in the order they happened.
        String name = FileNames.concat3("crash_", String.format(java.util.Locale.US, "%013d", System.currentTimeMillis()), ".txt");
        EventLog.writeFile(new File(store.pendingReportsDir, name), trace.toString());
    }
}
