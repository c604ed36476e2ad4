package app.launcher

/** The survey steps' calls, on the scheduler that tracks them. */
object Composable {
    /**
     * Each call only forwards to the scheduler. The object itself holds no state.
     */
    fun start(scheduler: DelayCallable, task: SurveyTask): SurveyTask = scheduler.start(task)

    fun finish(scheduler: DelayCallable, task: SurveyTask, value: Any?) = scheduler.finish(task, value)

    /** Waits until the step has its value. */
    suspend fun retrieve(scheduler: DelayCallable, task: SurveyTask): Any? = scheduler.await(task)
}
