package app.launcher

import kotlinx.coroutines.CompletableDeferred

/**
 * Tracks the sleep survey's steps: a started step is pending until it is finished with its value,
 * and whoever waits for a step gets that value once it is there.
 */
class DelayCallable {
    private val steps = HashMap<SurveyTask, CompletableDeferred<Any?>>()

    /** Marks the step as pending again, so waiting for it waits for its next value. */
    fun start(task: SurveyTask): SurveyTask {
        // Replaces any earlier deferred. Waiters already suspended on the old one are not woken by
        // the next finish.
        synchronized(steps) { steps[task] = CompletableDeferred() }
        return task
    }

    fun finish(task: SurveyTask, value: Any?) {
        // Finishing before start or await creates the entry, so a later await still gets the
        // value. A second finish is ignored.
        step(task).complete(value)
    }

    suspend fun await(task: SurveyTask): Any? = step(task).await()

    private fun step(task: SurveyTask): CompletableDeferred<Any?> =
        synchronized(steps) { steps.getOrPut(task) { CompletableDeferred() } }
}
