package app.launcher;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/** Row ids: fresh ones for rows that stand for no app, and stable ones for an app's rows. */
public final class ItemIds {
    // Far above the ids idFor gives, which fit in 34 bits.
    public static final AtomicLong counter = new AtomicLong(1L << 40);

    private ItemIds() {
    }

    /**
     * A selection row's id: the same app gives the same id wherever it moves in the list; an entry
     * with no component takes its position instead.
     */
    public static long forApp(IconContinuation app, int position) {
        if (app instanceof AppItemInfo) return idFor((AppItemInfo) app, 0);
        // Without a key, the position stands in, so this id changes when the entry moves.
        long hash = app.getKey() != null ? Objects.hashCode(app.getKey()) : position;
        // Low bits 01 keep these ids apart from idFor's level-0 ids, which end in 00.
        return ((hash & 0xffffffffL) << 2) | 1;
    }

    /** The same app and level always give the same id; the level is the low two bits. */
    public static long idFor(AppItemInfo app, int level) {
        // Masked to 32 unsigned bits, so the id still fits in 34 bits after the shift by 2.
        long hash = Objects.hash(app.component, app.userKey.handle) & 0xffffffffL;
        // Levels above 3 wrap: level 5 gives the same id as level 1.
        return (hash << 2) | (level & 3);
    }
}
