package app.launcher;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): an open
 * session as the store keeps it: its record, which the session id writer updates.
 */
public final class SessionEntry {
    public final Record record;

    public SessionEntry(Record record) {
        this.record = record;
    }

    /** The session's id and where its files live; path is null while it has no folder. */
    public static final class Record {
        public final Object storage;
        public final Object path;
        public String sessionId;

        public Record(FileStore storage, String path, String sessionId) {
            this.storage = storage;
            this.path = path;
            this.sessionId = sessionId;
        }
    }
}
