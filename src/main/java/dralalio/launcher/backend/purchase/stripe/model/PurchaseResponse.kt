package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.Serializable

/** The checkout backend's answer: the page where the purchase is completed. */
@Serializable
data class PurchaseResponse(val checkoutUrl: String? = null)
