package app.launcher

import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs [producer]'s work in [scope] each time the lifecycle reaches STARTED and cancels it when
 * the lifecycle falls below; returns once the lifecycle is destroyed. An [owner], when given,
 * runs in place of the state's own.
 */
class TaskRunner(
    private val navigator: NavigatorType?,
    private val scope: CoroutineScope?,
    private val producer: TaskState?,
    private val owner: CoroutineOwner?,
) {
    /** A new queue with its own thread, which runs its tasks until the queue is shut down. */
    fun newQueue(): TaskQueue {
        val queue = TaskQueue("TaskRunner queue")
        // A daemon thread, so a queue that is never shut down does not keep the process alive.
        RequestThread(queue).apply { isDaemon = true }.start()
        return queue
    }

    suspend fun run() {
        val producer = producer!!
        val scope = scope!!
        val lifecycle = producer.navigator ?: navigator!!
        // If the lifecycle is already destroyed, returns at once without starting any work.
        if (lifecycle.state == LifecycleState.DESTROYED) return
        var job: Job? = null
        var observer: NavigatorType.StateObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                observer = NavigatorType.StateObserver { state ->
                    if (state.isAtLeast(LifecycleState.STARTED)) {
                        // Launches only when no job is running, so repeated states at or above
                        // STARTED do not start a second copy.
                        if (job == null) job = scope.launch { work() }
                    } else {
                        job?.cancel()
                        job = null
                        // Only DESTROYED ends the wait. isActive prevents resuming twice or after
                        // cancellation.
                        if (state == LifecycleState.DESTROYED && cont.isActive) cont.resume(Unit)
                    }
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            // Also runs on cancellation, so neither the work nor the observer outlives the call.
            job?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    private suspend fun work() {
        val given = owner
        val producer = producer!!
        if (given != null) given.run(producer.navigatorOrActivity) else producer.run()
    }

    companion object {
        /** Runs task on executor's thread and returns once it has finished. */
        suspend fun runIn(executor: Executor, task: Runnable) {
            // Suspends the caller rather than blocking it while the task runs; an exception from
            // the task is rethrown here.
            withContext(executor.asCoroutineDispatcher()) { task.run() }
        }
    }
}
