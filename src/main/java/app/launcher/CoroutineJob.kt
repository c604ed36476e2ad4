package app.launcher

import kotlinx.coroutines.Job

/** A launched coroutine's job, as the launcher's screens keep one to wait for or cancel. */
class CoroutineJob(@JvmField val job: Job) {
    /** Returns once the job is done, whichever way it ended. */
    suspend fun join() = job.join()
}
