package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Results made by a suspending block of the launcher's kind: it runs each time they are asked
 * for, with no receiver, and its outcome is the list of rows.
 */
class TaskFlow(private val task: Function2<*, *, *>) : ResultFlow {
    override suspend fun results(): List<BaseItem> {
        @Suppress("UNCHECKED_CAST")
        val body = task as Function2<Any?, Any?, Any?>
        // The block runs anew on every call. If it suspends, TopFrame resumes cont with its
        // outcome.
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            body.invoke(null, CoroutineBuilders.TopFrame(cont))
        }
        @Suppress("UNCHECKED_CAST")
        return outcome as List<BaseItem>
    }
}
