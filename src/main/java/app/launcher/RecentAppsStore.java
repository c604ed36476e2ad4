package app.launcher;

import java.util.Set;

/** Keeps which of the observed tables changed most recently, newest first, for the recent apps list. */
public final class RecentAppsStore {
    private final java.util.ArrayDeque<String> changed = new java.util.ArrayDeque<>();

    /** Moves each changed table to the front. */
    public synchronized void record(Set<String> tables) {
        for (String table : tables) {
            changed.remove(table);
            changed.addFirst(table);
        }
    }

    public synchronized java.util.List<String> changedTables() {
        return new java.util.ArrayList<>(changed);
    }
}
