package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Where blocking reads (package manager, database, files) run. */
public final class IoScheduler {
    private IoScheduler() {
    }

    /**
     * The shared IO dispatcher of kotlinx.coroutines, read once when this class loads.
     */
    public static final CoroutineContext SHARED = Dispatchers.getIO();
}
