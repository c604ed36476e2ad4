package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches the launcher's suspending blocks, and runs tasks on a given dispatcher. Its members
 * are static; the class is open to subclasses that only give it another type name.
 */
abstract class CoroutineLauncher {
    /**
     * Members marked JvmStatic are called from Java as CoroutineLauncher.launch, without going
     * through Companion.
     */
    companion object {
        /** The dispatcher for blocking storage and file work. */
        @JvmField
        val IO: CoroutineContext = kotlinx.coroutines.Dispatchers.IO

        /** Launches block in scope, as CoroutineBuilders does. Bit 0 of flags: no context given. */
        @JvmStatic
        fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?,
                   block: Function2<*, *, *>, flags: Int): CoroutineJob =
            CoroutineJob(CoroutineBuilders.launch(scope, context, block, flags))

        /** The same launch, under the name the item binding calls it by. */
        @JvmStatic
        @JvmName("launch\$default")
        fun launchDefault(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?,
                          block: Function2<*, *, *>, flags: Int): CoroutineJob = launch(scope, context, block, flags)

        /** Launches the restore that shows a database failure instead of throwing it. */
        @JvmStatic
        fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?,
                   block: SqlGuardedContinuation, flags: Int): Job =
            scope.launch(if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context) {
                // The restore runs inside the new coroutine, so the caller gets the job back at
                // once and does not wait for it.
                block.sqlGuarded(block.source, block.errorHandler)
            }

        /** Runs block in scope, on the scope's own context. */
        fun launch(scope: kotlinx.coroutines.CoroutineScope, block: suspend () -> Unit): Job =
            scope.launch { block() }

        /** Waits delayMillis, then runs the block, in the caller's coroutine. */
        suspend fun runDelayed(delayMillis: Long, block: WallpaperLoadBlock) {
            // delay is cancellable. If the caller's coroutine is cancelled during the wait, it
            // ends here and the block never runs.
            kotlinx.coroutines.delay(delayMillis)
            // Runs on the caller's dispatcher; nothing here moves the block onto IO.
            block.invoke()
        }

        /** Runs the task on the given dispatcher and waits for it. */
        suspend fun launch(context: CoroutineContext, task: TaskRunner) = withContext(context) { task.run() }

        /** Runs block on the given dispatcher and returns its answer. */
        suspend fun <T> launchWith(context: CoroutineContext, block: suspend (kotlinx.coroutines.CoroutineScope) -> T): T =
            withContext(context) { block(this) }
    }
}
