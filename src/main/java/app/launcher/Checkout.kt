package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import dralalio.launcher.niagarald.AccountService
import dralalio.launcher.niagarald.LauncherClient
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the account backend for the license's checkout page (purchaseRequest, signed with the
 * account's id) and opens it; the payment is made on that page, not here. A request that fails is
 * kept as the purchase's failure. Either way the repository's pending purchase is done.
 */
fun openCheckout(repository: LauncherIntentRepository, context: Context, type: ProLicenseType) {
    repository.scope.launch {
        val failure = try {
            val koin = LauncherUtils.koin(context)
            val accounts = koin.get(AccountService::class, null, null) as AccountService
            // The token lambda gives the current account's id as a string, or null with no
            // account.
            val api = ServerApi((koin.get(LauncherClient::class, null, null) as LauncherClient).apiClient) {
                accounts.currentAccount()?.toString()
            }
            // The network request runs on the IO dispatcher, off the scope's own thread.
            val url = withContext(Dispatchers.IO) {
                purchaseRequest(api, LicenseType.valueOf(type.name), LocaleHolder(context))
            }
            DelayHelper.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url as String)), context, null)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, an unknown LicenseType name included, becomes the purchase
            // failure; a null message falls back to toString.
            RefreshUserDataFailed(VeException(1, e.message ?: e.toString()))
        }
        // Stored before pending completes, so whoever resumes on pending already reads it.
        repository.purchaseFailure = failure
        repository.notifyOffersChanged()
        repository.pending.complete(failure)
    }
}
