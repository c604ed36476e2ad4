package app.launcher;

import kotlinx.coroutines.Dispatchers;

/** The pools work is dispatched to. */
public final class DispatcherRegistry {
    /**
     * Never instantiated; DEFAULT wraps the coroutines Default pool, sized by processor count.
     */
    private DispatcherRegistry() {
    }

    /** For work that keeps the processor busy. */
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());
}
