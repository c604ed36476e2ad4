package app.launcher

import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Runs a block that does not suspend on the given dispatcher and waits for its result, so the
 * blocks a frame hands on run one after the other. A Main block asked for on the main thread runs
 * in place: waiting there for the main thread would never end.
 */
fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? {
    // === compares identity: only this very dispatcher object runs in place, not a context that
    // merely holds it.
    if (context === Dispatchers.Main && Looper.myLooper() == Looper.getMainLooper()) {
        return block.invoke(null, null)
    }
    // Blocks the calling thread until the block ends, and rethrows what it throws. The block gets
    // the scope first and null second.
    return runBlocking(context) { block.invoke(this, null) }
}

/** A suspending block run on the given dispatcher, as kotlinx's withContext runs it. */
suspend fun <T> withContext(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
