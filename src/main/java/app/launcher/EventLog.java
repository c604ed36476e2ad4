/*
 * Stores serialized events as files in per-session directories and trims each session directory to
 * a retention limit. recordEvent encodes an event, writes it under a name built from the
 * instance's shared counter, then lists the session directory through a selector, sorts it and
 * deletes from the front of that order until at most retention.maxFiles remain. allReportFiles and
 * sessionIds list what the FileStore directories already hold. All text is written and read as
 * UTF-8.
 */
package app.launcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventLog {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final int maxEvents = 15;
    public static final EventSerializer eventEncoder = new EventSerializer();
    public static final FileOrderComparator fileComparator = new FileOrderComparator(4);
    public static final FileSelector fileSelector = new FileSelector(2);

    public final FileStore storage;
    public final EventSettings settings;
    public final SessionEntry baseDir;
    /**
     * Shared by every recordEvent call on this instance; getAndIncrement hands out a distinct
     * number per call even when calls overlap, starting from 0.
     */
    public final AtomicInteger sequence = new AtomicInteger(0);

    public EventLog(FileStore fileStore, EventSettings preferences, SessionEntry cacheDir) {
        storage = fileStore;
        settings = preferences;
        baseDir = cacheDir;
    }

    /**
     * Each element must be a File, or the loop throws ClassCastException.
     */
    public static void deleteFiles(List files) {
        for (File file : (List<File>) files) {
            file.delete();
        }
    }

    public static void writeFile(File file, String contents) throws IOException {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            writer.write(contents);
        }
    }

    /**
     * Bytes are collected first and decoded only once the stream ends, so a multi-byte character
     * split across two 8192-byte reads still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream input = new FileInputStream(file)) {
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    return new String(output.toByteArray(), utf8Charset);
                }
                output.write(buffer, 0, read);
            }
        }
    }

    public final ArrayList allReportFiles() {
        ArrayList list = new ArrayList<>();
        FileStore store = storage;
        list.addAll(FileStore.files(((File) store.primaryReportsDir).listFiles()));
        list.addAll(FileStore.files(((File) store.secondaryReportsDir).listFiles()));
        FileOrderComparator comparator = fileComparator;
        // Files from the two directories are merged and then sorted together as one list.
        Collections.sort(list, comparator);
        // pending reports are sorted on their own and come after the others
        List pending = FileStore.files(((File) store.pendingReportsDir).listFiles());
        Collections.sort(pending, comparator);
        list.addAll(pending);
        return list;
    }

    public final NavigableSet sessionIds() {
        // The TreeSet orders names ascending and descendingSet reverses them, so "b" comes before
        // "a".
        return new TreeSet<>(FileStore.files(((File) storage.sessionsDir).list())).descendingSet();
    }

    public final void recordEvent(Event event, String sessionId, boolean complete) {
        RetentionSettings retention = settings.getPolicy().retention;
        String eventData = EventSerializer.encoder.encode(event);
        // The counter is padded to ten digits, so 7 becomes "0000000007" and names keep counter
        // order when compared as text; complete adds "_" as the third part.
        File saveFile = this.storage.eventFile(sessionId, FileNames.concat3("event", String.format(Locale.US, "%010d", sequence.getAndIncrement()), complete ? "_" : ""));

        try {
            writeFile(saveFile, eventData);
        } catch (IOException e) {
            // the event is dropped if it cannot be written
        }

        FileSelector filter = new FileSelector(3);
        File sessionDir = new File((File) storage.sessionsDir, sessionId);
        // Creates the session directory if needed, so it exists before it is listed.
        sessionDir.mkdirs();

        List<File> files = FileStore.files(sessionDir.listFiles(filter));
        Collections.sort(files, new FileOrderComparator(5));

        // Example: with 12 matching files and maxFiles 10, the loop deletes the first two files in
        // comparator order and stops when the count reaches 10.
        int excess = files.size();

        for (File file : files) {
            if (excess <= retention.maxFiles) break;
            FileStore.deleteFile(file);
            excess -= 1;
        }
    }
}
