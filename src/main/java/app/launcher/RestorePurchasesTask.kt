package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException

/**
 * Restores purchases and reports the result in a toast; a [BrException] goes to the error handler.
 */
class RestorePurchasesTask(private val host: BillingHost) {

    suspend fun execute() {
        try {
            val restored = host.billingSource.restore()
            // A false result means the restore finished but found nothing, so the user still gets
            // a message rather than silence.
            val msg = if (restored) R.string.purchases_restored else R.string.error_no_purchases_restored
            Toast.makeText(host.context, msg, Toast.LENGTH_LONG).show()
        } catch (err: BrException) {
            // Only BrException is caught here; any other exception propagates to the caller.
            host.errorHandler.handle(err, null)
        }
    }
}
