package app.launcher

/**
 * Runs [SuspendWorker.doWork] on the given worker.
 */
class DelayedSuspendTask {
    /**
     * Any exception from doWork reaches the caller, since it is not caught here.
     */
    suspend fun run(worker: SuspendWorker) {
        worker.doWork()
    }
}
