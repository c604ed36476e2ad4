/*
 * Fetches the manage-purchase URL on the IO dispatcher and passes a non-null result, with the
 * event's url, to ObjectsUtil.assign; a null result goes to the error snackbar as a
 * NullPointerException.
 */
package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPurchaseUrl(owner: BillingHost, context: PurchaseContext, purchase: PromptResultEvent) {
    val snackbar = owner.errorSnackbar
    val url = try {
        withContext(Dispatchers.IO, PurchaseUrlBlock(owner.serverClient as ServerClient, context))
    } catch (e: ServerConnectionException) {
        (snackbar as ErrorSnackbar).handleError(e, null)
        // Returns early, so a connection failure never reaches ObjectsUtil.assign.
        return
    }
    if (url != null) {
        ObjectsUtil.assign(purchase.url, url)
    } else {
        (snackbar as ErrorSnackbar).handleError(NullPointerException("No manage purchase URL available"), null)
    }
}
