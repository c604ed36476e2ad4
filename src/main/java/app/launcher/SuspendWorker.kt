package app.launcher

/** A piece of background work that suspends while it runs; its failure reaches the caller. */
interface SuspendWorker {
    /**
     * Exceptions are not caught; they reach whoever awaits doWork.
     */
    suspend fun doWork()
}
