package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main thread's dispatcher, for work that touches views. */
object MainDispatchers {
    /**
     * Read from Dispatchers.Main on every access, not kept in a field.
     */
    val Default: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
