package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the launcher runs its work off the main thread: reading and disk work share the IO pool. */
object AppDispatchers {
    /**
     * A getter, read each time, that always gives Dispatchers.IO.
     */
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
