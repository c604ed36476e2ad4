package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/** Hands out row ids for rows that stand for no item; they start far above any item's id. */
public final class ItemIdGenerator {
    /**
     * Starts at 2^40, so fresh ids stay clear of the item ids below it.
     */
    public static final AtomicLong counter = new AtomicLong(1L << 40);

    private ItemIdGenerator() {
    }
}
