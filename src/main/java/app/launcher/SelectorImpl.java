package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

/** A Selector that keeps the first clause offered, with its result, and refuses every later one. */
public final class SelectorImpl implements Selector {
    private final AtomicReference<Object[]> selected = new AtomicReference<>();

    @Override
    public boolean trySelect(Object clauseObject, Object result) {
        return selected.compareAndSet(null, new Object[] {clauseObject, result});
    }

    /** The clause that won, or null while none has. */
    public Object getSelectedClause() {
        Object[] pair = selected.get();
        return pair == null ? null : pair[0];
    }

    /** The winning clause's result. */
    public Object getResult() {
        Object[] pair = selected.get();
        return pair == null ? null : pair[1];
    }
}
