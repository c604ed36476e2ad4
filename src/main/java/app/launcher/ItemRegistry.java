package app.launcher;

import java.util.ArrayList;

/**
 * A component module's entries, kept in the order they were registered; registering never replaces
 * an earlier entry.
 */
public final class ItemRegistry {
    public final ArrayList<Object> entries = new ArrayList<>();

    public void register(Object entry) {
        // Duplicates are kept, so the same entry can appear twice.
        entries.add(entry);
    }
}
