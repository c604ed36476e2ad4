package app.launcher

import kotlin.coroutines.CoroutineContext

/** The dispatchers the launcher's blocks are handed to by withContext. */
object Dispatchers {
    /**
     * JvmField lets Java code read these as plain static fields without getters.
     */
    @JvmField
    val Default: TaskDispatcher = TaskDispatcher(kotlinx.coroutines.Dispatchers.Default)

    @JvmField
    val Main: CoroutineContext = kotlinx.coroutines.Dispatchers.Main
}
