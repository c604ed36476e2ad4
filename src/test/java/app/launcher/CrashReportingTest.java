/*
 * Checks the uncaught-exception handler that stores crashes as pending reports. Before each test
 * the default handler is replaced by one that collects what it receives in passedOn. This shows
 * whether a crash was forwarded after the crash handler dealt with it. After each test the
 * original handler is restored and Koin is stopped. Reports are found by listing a FileStore's
 * pending-reports directory.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import dralalio.launcher.ui.HomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {
    private Thread.UncaughtExceptionHandler original;
    private final List<Throwable> passedOn = new ArrayList<>();

    @Before
    public void keepDefault() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        // The handler the crash handler wraps: it must still hear every crash.
        Thread.setDefaultUncaughtExceptionHandler((thread, th) -> passedOn.add(th));
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void crashOnHomeScreenIsStoredAsPendingReport() {
        // Setting up the home activity installs a CrashlyticsUncaughtHandler as the default
        // handler, wrapping the collecting handler set in keepDefault.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashlyticsUncaughtHandler);

        IllegalStateException crash = new IllegalStateException("boom");
        // A crash from a thread named worker must leave exactly one report file. The file starts
        // with that thread name and holds the exception's class and message, and the same
        // Throwable must also reach the wrapped handler.
        handler.uncaughtException(new Thread("worker"), crash);

        Context context = RuntimeEnvironment.getApplication();
        File[] reports = new File(context.getFilesDir(), "crash-reports/pending-reports").listFiles();
        assertEquals(1, reports.length);
        String text = readQuietly(reports[0]);
        assertTrue(text.startsWith("thread: worker"));
        assertTrue(text.contains("IllegalStateException: boom"));
        assertEquals(1, passedOn.size());
        assertSame(crash, passedOn.get(0));
    }

    @Test
    public void collectionOffRecordsNothingButPassesOn() {
        Context context = RuntimeEnvironment.getApplication();
        // With the collection preference off, the handler writes no file but still forwards the
        // crash, and its handlingException flag is false afterwards.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(CollectionChecker.KEY, false).apply();
        FileStore store = new FileStore(new File(context.getCacheDir(), "store"));
        CrashlyticsUncaughtHandler handler = CategoryTable.install(context, store, null);

        handler.uncaughtException(Thread.currentThread(), new RuntimeException());

        assertEquals(0, store.pendingReportsDir.listFiles().length);
        assertEquals(1, passedOn.size());
        assertTrue(!handler.handlingException.get());
    }

    @Test
    public void failedRecordingStillPassesOn() {
        Context context = RuntimeEnvironment.getApplication();
        // Deleting the pending-reports directory makes writing fail, yet the crash must still be
        // forwarded.
        FileStore store = new FileStore(new File(context.getCacheDir(), "gone"));
        store.pendingReportsDir.delete();
        CrashlyticsUncaughtHandler handler = CategoryTable.install(context, store, null);

        handler.uncaughtException(Thread.currentThread(), new RuntimeException());

        assertEquals(1, passedOn.size());
    }

    @Test
    public void missingThrowableIsNotRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        FileStore store = new FileStore(new File(context.getCacheDir(), "store2"));
        CrashlyticsUncaughtHandler handler = CategoryTable.install(context, store, null);

        // A null throwable produces no report but is still passed on.
        handler.uncaughtException(Thread.currentThread(), null);

        assertEquals(0, store.pendingReportsDir.listFiles().length);
        assertEquals(1, passedOn.size());
    }

    /**
     * Turns a read failure into an AssertionError, so callers need no checked-exception handling.
     */
    private static String readQuietly(File file) {
        try {
            return EventLog.readFile(file);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
