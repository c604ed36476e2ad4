package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A queue of strings kept in SharedPreferences, so pending entries outlive the process. It is read
 * once when created; each change is written back on the executor, off the caller's thread.
 */
public final class PreferenceQueue {
    /** The preference that holds the queue, its entries joined by SEPARATOR. */
    public static final String KEY = "queue";
    /**
     * Entries must not contain the separator, or the next load splits them in two.
     */
    public static final String SEPARATOR = ",";

    public final SharedPreferences preferences;
    public final Executor executor;
    private final ArrayDeque<String> entries = new ArrayDeque<>();

    private PreferenceQueue(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    public static PreferenceQueue create(SharedPreferences preferences, Executor executor) {
        PreferenceQueue queue = new PreferenceQueue(preferences, executor);
        // Loaded before the queue is returned, so no caller sees it empty while entries are
        // stored.
        queue.load();
        return queue;
    }

    private void load() {
        String stored = preferences.getString(KEY, "");
        synchronized (entries) {
            // Limit -1 keeps trailing empty pieces, which the check below drops with the rest.
            for (String entry : stored.split(SEPARATOR, -1)) {
                // Empty pieces come from an empty preference or doubled separators.
                if (!entry.isEmpty()) {
                    entries.add(entry);
                }
            }
        }
    }

    /** The oldest entry, or null when the queue is empty. */
    public String peek() {
        synchronized (entries) {
            return entries.peek();
        }
    }

    /** Removes the first entry equal to value; false, and nothing written, when there is none. */
    public boolean remove(String value) {
        synchronized (entries) {
            boolean removed = entries.remove(value);
            if (removed) {
                // Each removal queues a save of the whole queue; the last save to run writes the
                // latest state.
                executor.execute(this::save);
            }
            return removed;
        }
    }

    private void save() {
        // Written under the lock, so two pending saves cannot land out of order.
        synchronized (entries) {
            // commit, not apply: the executor's thread waits until the file is written.
            preferences.edit().putString(KEY, String.join(SEPARATOR, entries)).commit();
        }
    }
}
