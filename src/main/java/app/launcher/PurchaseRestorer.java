package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Restores purchases made before, for the store tabs that loaded without errors. The store
 * answers what it holds; nothing is unlocked here without its answer.
 */
public final class PurchaseRestorer {
    public final kotlinx.coroutines.CoroutineScope scope;
    /** The tabs asked to restore, in the order asked, until the store answers for them. */
    public final List<Object> pending = new ArrayList<>();

    public PurchaseRestorer(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * Appends in the order given and keeps duplicates. A null list throws NullPointerException.
     */
    public void restore(List tabs) {
        pending.addAll(tabs);
    }
}
