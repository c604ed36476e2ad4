package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide scope, on the main thread, for work that outlives a screen; one failed job does
 * not end the others.
 */
class LauncherScope : CoroutineScope {
    /**
     * Dispatchers.Main needs the Android main looper, so this scope runs nothing off the main
     * thread unless a job switches context.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    /** How often each item was tracked in this scope's life, by the item's name and the event's kind. */
    @JvmField
    val state: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()
}
