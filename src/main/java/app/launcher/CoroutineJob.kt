package app.launcher

import kotlinx.coroutines.Job

/** A launched block's job, as the launcher keeps it to cancel or wait for it later. */
class CoroutineJob(@JvmField val job: Job) : Job by job
