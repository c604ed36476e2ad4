package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The block scopedLaunchCoroutine runs off the main thread: it makes the host's content from the
 * source. completion is the frame its result goes to when a caller resumes it by hand; one that
 * runs it through a dispatcher gives none.
 */
class ScopedBlock(
    private val host: HostScope,
    private val source: ActivitySource,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Answers whatever source.create makes for host; a throw from it fails the coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = source.create(host)
}
