package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs a task on a given dispatcher and waits for it. */
object CoroutineLauncher {
    suspend fun launch(context: CoroutineContext, task: TaskRunner) = withContext(context) { task.run() }
}
