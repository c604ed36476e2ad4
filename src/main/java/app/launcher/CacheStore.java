package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Keeps pages loaded ahead, so showing them later reads no storage. */
public final class CacheStore {
    private final List<Object> pages = new ArrayList<>();

    /** One background thread for filling the store, so loads happen in the order they were asked. */
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "cache-store");
        // A daemon thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    /** Keeps the first limit pages of the collection, in place of those kept before. */
    public synchronized void load(Collection<?> source, int limit) {
        // Cleared first, so a limit of 0 or less leaves the store empty.
        pages.clear();
        for (Object page : source) {
            if (pages.size() >= limit) {
                break;
            }
            pages.add(page);
        }
    }

    public synchronized List<Object> pages() {
        // A copy, so a caller can go through it while a load replaces the pages.
        return new ArrayList<>(pages);
    }
}
