package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The notifications posted since the listener connected, kept in memory until stored. */
public final class NotificationCache {
    private final List<NotificationRecord> records = new ArrayList<>();

    /**
     * Locks the same monitor as recent(), so a copy never sees a half-done add.
     */
    public synchronized void add(NotificationRecord record) {
        records.add(record);
    }

    /** A copy, so the summary reads it while new notifications arrive. */
    public synchronized List<NotificationRecord> recent() {
        return new ArrayList<>(records);
    }
}
