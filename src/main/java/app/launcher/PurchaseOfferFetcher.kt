/*
 * Loads purchase offers, stores them on the launcher as its offer selection and then notifies it.
 * When external purchase is enabled, the code requests offers on the IO dispatcher with retries.
 * It turns each yearly and lifetime offer into price options that open the external purchase flow.
 * Otherwise it delegates to an OfferSelectionLoader run through RequestRunner. A selection without
 * any trial, yearly or lifetime offer is stored as null.
 */
package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PurchaseOfferFetcher(
    private val launcher: LauncherIntentRepository,
    private val requestedTypes: ArrayList<ProLicenseType>
) {
    suspend fun invoke(scope: CoroutineScope) {
        val selection = if (LauncherIntentRepository.isExternalPurchaseEnabled(launcher)) {
            val times = 5
            val initialDelay = 500L
            val maxDelay = Long.MAX_VALUE
            val factor = 2.0
            // Retries with exponential backoff while the server is unreachable.
            val result = run retry@{
                var currentDelay = initialDelay
                // Four attempts run here and a fifth one below, so there are at most five
                // requests. The waits between them double from 500 ms: 500, 1000, 2000 and 4000
                // ms, and the Long.MAX_VALUE cap never takes effect.
                repeat(times - 1) {
                    try {
                        return@retry Result.success(
                            withContext(
                                Dispatchers.IO,
                                PurchaseOffersRequest(launcher.purchaseService as PurchaseServiceImpl)::invoke
                            )
                        )
                    } catch (e: Exception) {
                        // Errors other than connection failures propagate out of invoke. Only
                        // ServerUnreachableException is retried, and the launcher is told about it
                        // on each such attempt. Any other connection error stops the retries at
                        // once with a failure.
                        if (e !is ServerConnectionException) {
                            throw e
                        }
                        val unreachable = e is ServerUnreachableException
                        if (unreachable) {
                            launcher.onServerUnreachable()
                        }
                        if (!unreachable) {
                            return@retry Result.failure(e)
                        }
                    }
                    delay(currentDelay)
                    currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                }
                // On the last attempt a connection error becomes a failure without a call to
                // onServerUnreachable. offersMap is then null and no selection is stored.
                try {
                    Result.success(
                        withContext(
                            Dispatchers.IO,
                            PurchaseOffersRequest(launcher.purchaseService as PurchaseServiceImpl)::invoke
                        )
                    )
                } catch (e: Exception) {
                    if (e !is ServerConnectionException) {
                        throw e
                    }
                    Result.failure(e)
                }
            }
            val offersMap = result.getOrNull()
            if (offersMap != null) {
                // An offer type missing from the map leaves its option null. An alternative price
                // adds a second option that keeps the same trial.
                val openPurchase = launcher::openExternalPurchaseAsync
                val yearlyOffer = offersMap[ProLicenseType.YEARLY]
                val lifetimeOffer = offersMap[ProLicenseType.LIFETIME]
                val yearly = yearlyOffer?.let { py ->
                    OfferDetails(
                        CoreUtils.createPriceOption(
                            py.price,
                            py.trial,
                            ProLicenseType.YEARLY,
                            openPurchase
                        ),
                        py.alternativePrice?.let {
                            CoreUtils.createPriceOption(it, py.trial, ProLicenseType.YEARLY, openPurchase)
                        }
                    )
                }
                val lifetime = lifetimeOffer?.let { pl ->
                    OfferDetails(
                        CoreUtils.createPriceOption(
                            pl.price,
                            pl.trial,
                            ProLicenseType.LIFETIME,
                            openPurchase
                        ),
                        pl.alternativePrice?.let {
                            CoreUtils.createPriceOption(it, pl.trial, ProLicenseType.LIFETIME, openPurchase)
                        }
                    )
                }
                // The trial slot stays null on this path, so the selection is kept only when a
                // yearly or lifetime offer exists.
                OfferSelection(null, yearly, lifetime)
            } else {
                null
            }
        } else {
            // requestedTypes is only used on this branch.
            RequestRunner.execute(0, OfferSelectionLoader(launcher, requestedTypes), 7)
        }
        // Only keep a selection that offers at least one option.
        launcher.offerSelection = if (selection != null && (selection.trialOffer != null
                    || selection.yearlyOffer != null || selection.lifetimeOffer != null)
        ) selection else null
        // This call runs even when the selection was cleared to null, so the launcher is also
        // notified when offers disappear.
        launcher.notifyOffersChanged()
    }
}
