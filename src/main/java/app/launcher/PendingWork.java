package app.launcher;

import java.util.List;

/** The items a database holder still has to write. */
public final class PendingWork {
    public final List<?> items;

    public PendingWork(List<?> items) {
        this.items = items;
    }
}
