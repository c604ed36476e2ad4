package app.launcher

import kotlin.coroutines.CoroutineContext

/** A pool coroutines run their work on; it is itself the context that runs a block there. */
class TaskDispatcher(@JvmField val context: CoroutineContext) : CoroutineContext by context
