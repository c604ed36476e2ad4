package app.launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the on-disk
 * report store: finished reports in three folders (normal, priority, pending) and one folder per
 * open session holding its event files and markers.
 */
public final class FileStore {
    public final File primaryReportsDir;
    public final File secondaryReportsDir;
    public final File pendingReportsDir;
    public final File sessionsDir;

    public FileStore(File root) {
        primaryReportsDir = makeDir(new File(root, "reports"));
        secondaryReportsDir = makeDir(new File(root, "priority-reports"));
        pendingReportsDir = makeDir(new File(root, "pending-reports"));
        sessionsDir = makeDir(new File(root, "sessions"));
    }

    private static File makeDir(File dir) {
        dir.mkdirs();
        return dir;
    }

    /** A listing as a list; a folder that cannot be read lists nothing. */
    public static <T> List<T> files(T[] listing) {
        return listing == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(listing));
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /** An event file of the session; its folder is not made here. */
    public File eventFile(String sessionId, String name) {
        return new File(new File(sessionsDir, sessionId), name);
    }

    /** A file in the session's folder, made first so the file can be created. */
    public File sessionFile(String sessionId, String name) {
        File dir = new File(sessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
