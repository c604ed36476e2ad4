package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Fetches the manage-purchase URL; run off the main thread since it asks the backend. */
class PurchaseUrlBlock(private val client: ServerClient, private val context: PurchaseContext) :
    suspend (CoroutineScope) -> String? {
    /**
     * Returns whatever the client gives for this context, null included.
     */
    override suspend fun invoke(scope: CoroutineScope): String? = client.manageUrl(context)
}
