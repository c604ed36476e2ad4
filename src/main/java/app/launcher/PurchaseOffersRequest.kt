package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Asks the checkout backend for the offers it sells, by license type. */
class PurchaseOffersRequest(private val service: PurchaseServiceImpl) {
    /**
     * The scope is not read; the call runs in the caller's coroutine.
     */
    suspend fun invoke(scope: CoroutineScope): Map<ProLicenseType, ExternalOffer> = service.offers()
}
