/*
 * Tests EventLog on a FileStore rooted in a fresh temporary folder. It covers writing an event as
 * JSON into its session's folder, losing the first event of a session that has no marker file,
 * trimming old event files to the retention count, ordering report files from three folders,
 * listing session ids, and the static file helpers. log(maxFiles) makes the retention limit
 * maxFiles; passing EventLog.maxEvents uses the class's own limit.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private EventLog log(int maxFiles) throws Exception {
        // Each call takes a new subfolder of the temporary folder, so logs in one test share no
        // files.
        return new EventLog(new FileStore(folder.newFolder()), new EventSettings(new RetentionSettings(maxFiles)), null);
    }

    private static List<String> names(File dir) {
        // dir.list() order is not defined, so names are sorted before comparing.
        List<String> names = new ArrayList<>(Arrays.asList(dir.list()));
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    public void eventIsWrittenToTheSessionsFile() throws Exception {
        EventLog log = log(EventLog.maxEvents);
        // Creating the session's marker file first means this first event is kept; without it, as
        // the next test shows, the first event is not written.
        log.storage.sessionFile("s1", "aqs.s1").createNewFile();

        // The stored JSON holds the event's type, timestamp and content under those keys.
        log.recordEvent(new Event("crash", 42L, "boom"), "s1", true);

        File written = log.storage.eventFile("s1", "event0000000000_");
        JSONObject json = new JSONObject(EventLog.readFile(written));
        assertEquals("crash", json.getString("type"));
        assertEquals(42L, json.getLong("timestamp"));
        assertEquals("boom", json.getString("content"));
    }

    @Test
    public void firstEventOfANewSessionIsLostButMakesItsFolder() throws Exception {
        EventLog log = log(EventLog.maxEvents);

        // The first call only makes the s2 folder, yet the second event still gets index 1, so the
        // folder holds event0000000001 alone.
        log.recordEvent(new Event("a", 1L, ""), "s2", false);
        log.recordEvent(new Event("b", 2L, ""), "s2", false);

        assertEquals(Arrays.asList("event0000000001"), names(new File(log.storage.sessionsDir, "s2")));
    }

    @Test
    public void oldestEventsAreTrimmedToTheLimit() throws Exception {
        EventLog log = log(2);
        log.storage.sessionFile("s3", "aqs.s3").createNewFile();

        // Four events with a limit of 2: indices 0 to 3 are written and 0 and 1 are deleted.
        for (int i = 0; i < 4; i++) {
            log.recordEvent(new Event("e", i, ""), "s3", false);
        }

        // The marker is not an event file, so it is never trimmed.
        assertEquals(Arrays.asList("aqs.s3", "event0000000002", "event0000000003"),
                names(new File(log.storage.sessionsDir, "s3")));
    }

    @Test
    public void pendingReportsComeAfterTheOthers() throws Exception {
        EventLog log = log(EventLog.maxEvents);
        EventLog.writeFile(new File(log.storage.pendingReportsDir, "c"), "");
        EventLog.writeFile(new File(log.storage.primaryReportsDir, "a"), "");
        EventLog.writeFile(new File(log.storage.secondaryReportsDir, "b"), "");

        List<String> order = new ArrayList<>();
        for (Object file : log.allReportFiles()) {
            order.add(((File) file).getName());
        }
        // allReportFiles lists the secondary folder, then the primary, then pending reports.
        assertEquals(Arrays.asList("b", "a", "c"), order);
    }

    @Test
    public void sessionIdsListNewestNameFirst() throws Exception {
        EventLog log = log(EventLog.maxEvents);
        // sessionFile is called without creating any file, yet both ids are listed, in descending
        // name order.
        log.storage.sessionFile("s1", "x");
        log.storage.sessionFile("s2", "x");

        assertEquals(Arrays.asList("s2", "s1"), new ArrayList<>(log.sessionIds()));
    }

    @Test
    public void readingAnEmptyFileGivesEmptyText() throws Exception {
        File empty = folder.newFile();
        assertEquals("", EventLog.readFile(empty));
        // deleteFiles removes only the listed file; the folder that held it remains.
        EventLog.deleteFiles(Arrays.asList(empty));
        assertFalse(empty.exists());
        assertTrue(folder.getRoot().exists());
    }
}
