package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs a request to its end on the calling thread. */
object RequestRunner {
    /**
     * Blocks the calling thread until block ends. unused and defaults are never read.
     */
    @JvmStatic
    fun <T> execute(unused: Int, block: suspend CoroutineScope.() -> T, defaults: Int): T = runBlocking(block = block)
}
