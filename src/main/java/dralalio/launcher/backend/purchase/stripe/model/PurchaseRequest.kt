package dralalio.launcher.backend.purchase.stripe.model

import app.launcher.LicenseType
import kotlinx.serialization.Serializable

/** Asks the checkout backend for a checkout page selling the given license. */
@Serializable
data class PurchaseRequest(val licenseType: LicenseType)
