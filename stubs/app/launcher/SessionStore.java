package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): the sessions
 * open in this process, by name; loading hands out a copy to walk safely.
 */
public final class SessionStore {
    private static final Map<String, SessionEntry> sessions = new LinkedHashMap<>();

    private SessionStore() {
    }

    public static synchronized void register(String name, SessionEntry entry) {
        sessions.put(name, entry);
    }

    public static synchronized Map<String, SessionEntry> loadSessions() {
        return new LinkedHashMap<>(sessions);
    }
}
