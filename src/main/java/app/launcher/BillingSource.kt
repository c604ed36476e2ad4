package app.launcher

/** The purchases the store holds for the user, brought back onto this device. */
interface BillingSource {
    /** Restores the purchases; answers whether any were found. */
    suspend fun restore(): Boolean
}
