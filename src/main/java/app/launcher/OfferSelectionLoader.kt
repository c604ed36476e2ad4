package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the store's offers for the requested license types; any type not requested, or not on
 * sale, leaves its slot empty.
 */
class OfferSelectionLoader(
    private val launcher: LauncherIntentRepository,
    private val requestedTypes: List<ProLicenseType>
) : suspend (CoroutineScope) -> OfferSelection? {
    override suspend fun invoke(scope: CoroutineScope): OfferSelection? {
        // Any exception while fetching, including the cast failing, gives null rather than a
        // selection with empty slots.
        val offers = try {
            (launcher.purchaseService as PurchaseServiceImpl).offers()
        } catch (e: Exception) {
            return null
        }
        fun slot(type: ProLicenseType): OfferDetails? {
            if (type !in requestedTypes) return null
            val offer = offers[type] ?: return null
            // Offers are matched by license type; the trial flag and the launcher's external
            // purchase opener go into the price option.
            return OfferDetails(
                CoreUtils.createPriceOption(offer.price, offer.trial, type, launcher::openExternalPurchaseAsync),
                null
            )
        }
        return OfferSelection(slot(ProLicenseType.TRIAL), slot(ProLicenseType.YEARLY), slot(ProLicenseType.LIFETIME))
    }
}
