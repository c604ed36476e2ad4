package app.launcher

import kotlinx.coroutines.coroutineScope

/** Runs blocks in a scope of their own, so the caller resumes only when they end. */
object ScopeRunner {
    /**
     * coroutineScope waits for every child that run starts and rethrows the first failure.
     */
    suspend fun runScoped(observation: TableObservation) = coroutineScope { observation.run() }
}
