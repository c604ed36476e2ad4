package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

/** Runs blocks in scopes of their own. */
object CollectionSizes {
    /** Runs block in a new child scope and returns when it and all it launched are done. */
    suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) = coroutineScope {
        block(Scoped(coroutineContext))
    }

    private class Scoped(override val coroutineContext: CoroutineContext) : CoroutineScope
}
