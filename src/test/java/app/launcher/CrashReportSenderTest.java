/*
 * Checks how CrashReportSender turns a ReportState into records stored under a report directory.
 * One test takes the sender from the launcher's Koin container and waits for its disk worker to
 * write the file. The other builds a sender whose TaskExecutor only queues tasks in a list, so
 * writes can be counted without ever running.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportSenderTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private final List<Runnable> diskWorker = new ArrayList<>();
    /**
     * Tasks handed to this sender's disk worker are kept in diskWorker and never run, so no file
     * appears under the temporary folder.
     */
    private CrashReportSender sender() {
        return new CrashReportSender(new ReportMetadata(new Repository(folder.getRoot()), "rollouts", new RecordStore(),
                new CountryParser(new TaskExecutor(diskWorker::add))));
    }

    private static ReportState state(ReportEntry... entries) {
        return new ReportState(new HashSet<>(Arrays.asList(entries)));
    }

    @Test
    public void theLaunchersSenderWritesItsRecordsUnderTheReportStoreWithValuesCapped() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Saved so the finally block can put it back, whatever the container's setup changes.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A fresh container, whatever an earlier test left.
        GlobalContext.INSTANCE.stopKoin();
        common.ShapePart.koinApplication = null;
        try {
            CrashReportSender sender = (CrashReportSender) LauncherUtils.koin(app)
                    .get(JvmClassMappingKt.getKotlinClass(CrashReportSender.class), null, null);
            // A 300-character value must come back cut to 256 characters, while id and version are
            // kept as given.
            char[] value = new char[300];
            Arrays.fill(value, 'v');
            sender.send(state(new ReportEntryImpl("r1", "p1", new String(value), "b", 7L)));

            // The disk worker writes it on its own thread.
            File saved = new File(app.getFilesDir(), "crash-reports/rollouts");
            // Polls every 50 ms, up to 100 times, which is five seconds, for the file to appear.
            for (int i = 0; i < 100 && !saved.exists(); i++) {
                Thread.sleep(50);
            }
            JSONObject record = new JSONArray(EventLog.readFile(saved)).getJSONObject(0);
            assertEquals("r1", record.getString("id"));
            assertEquals(256, record.getString("value").length());
            assertEquals(7L, record.getLong("version"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
            common.ShapePart.koinApplication = null;
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void anUnchangedSetQueuesNoSecondWrite() {
        CrashReportSender sender = sender();
        // The second send carries an equal state, so only the first queues a write. Sending an
        // empty state is a change and queues another.
        sender.send(state(new ReportEntryImpl("r1", "p1", "on", "b", 1L)));
        sender.send(state(new ReportEntryImpl("r1", "p1", "on", "b", 1L)));
        assertEquals(1, diskWorker.size());
        // Queued tasks never run here, so the record file is not created.
        assertFalse(new File(folder.getRoot(), "rollouts").exists());
        sender.send(state());
        assertEquals(2, diskWorker.size());
    }
}
