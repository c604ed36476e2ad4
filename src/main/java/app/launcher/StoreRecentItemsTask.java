package app.launcher;

import java.util.Collection;

/** Work handed to the cache store's executor; kind picks what it does with the items. */
public final class StoreRecentItemsTask implements Runnable {
    public final CacheStore store;
    public final Collection<?> items;
    /**
     * Passed to the store unchanged, as the number of items to keep.
     */
    public final int limit;
    public final int kind;

    public StoreRecentItemsTask(CacheStore store, Collection<?> items, int limit, int kind) {
        this.store = store;
        this.items = items;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 is handled; any other kind fails when the executor runs the task.
        switch (kind) {
            case 0:
                // Keeps the first limit recent items in place of those kept before.
                store.load(items, limit);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
