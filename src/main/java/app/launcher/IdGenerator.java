package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out ids unique in the process, for rows made on the fly. */
public final class IdGenerator {
    /**
     * Atomic, so rows made on different threads can take ids without a lock. Counting starts at 1.
     */
    public static final AtomicInteger counter = new AtomicInteger(1);

    private IdGenerator() {
    }
}
