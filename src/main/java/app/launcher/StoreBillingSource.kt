package app.launcher

/** The purchases the billing backend holds for the user. */
class StoreBillingSource(private val service: PurchaseServiceImpl) : BillingSource {
    /**
     * Delegates to the purchase service and passes its Boolean result through unchanged.
     */
    override suspend fun restore(): Boolean = service.restore()
}
