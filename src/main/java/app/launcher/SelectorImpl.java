package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/** A Selector that takes the first clause offered and refuses every later one. */
public final class SelectorImpl implements Selector {
    private final AtomicBoolean selected = new AtomicBoolean();

    @Override
    public boolean trySelect(Object clauseObject, Object result) {
        // Only the first call returns true, even across threads. Both arguments are ignored.
        return selected.compareAndSet(false, true);
    }
}
