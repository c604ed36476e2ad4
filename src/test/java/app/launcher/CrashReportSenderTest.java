package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportSenderTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private final List<Runnable> diskWorker = new ArrayList<>();
    private CrashReportSender sender() {
        return new CrashReportSender(new ReportMetadata(new Repository(folder.getRoot()), "rollouts", new RecordStore(),
                new CountryParser(new TaskExecutor(diskWorker::add))));
    }

    private static ReportState state(ReportEntry... entries) {
        return new ReportState(new HashSet<>(Arrays.asList(entries)));
    }

    @Test
    public void sentRecordsAreWrittenByTheDiskWorkerWithValuesCapped() throws Exception {
        char[] value = new char[300];
        Arrays.fill(value, 'v');
        sender().send(state(new ReportEntryImpl("r1", "p1", new String(value), "b", 7L)));
        assertEquals(1, diskWorker.size());
        assertFalse(new File(folder.getRoot(), "rollouts").exists());

        diskWorker.get(0).run();
        JSONObject record = new JSONArray(EventLog.readFile(new File(folder.getRoot(), "rollouts"))).getJSONObject(0);
        assertEquals("r1", record.getString("id"));
        assertEquals(256, record.getString("value").length());
        assertEquals(7L, record.getLong("version"));
    }

    @Test
    public void anUnchangedSetQueuesNoSecondWrite() {
        CrashReportSender sender = sender();
        sender.send(state(new ReportEntryImpl("r1", "p1", "on", "b", 1L)));
        sender.send(state(new ReportEntryImpl("r1", "p1", "on", "b", 1L)));
        assertEquals(1, diskWorker.size());
        sender.send(state());
        assertEquals(2, diskWorker.size());
        assertTrue(diskWorker.get(1) instanceof MultiTaskRunnable);
    }
}
