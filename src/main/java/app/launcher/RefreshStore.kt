package app.launcher

/** Holds the source the user's billing state is refreshed from. */
class RefreshStore(val source: Any)

/** Reads the user's data again from the billing service; unpaid users stay without a license. */
class RefreshSourceImpl(private val service: PurchaseServiceImpl) {
    /**
     * Null until the first refresh.
     */
    var state: BillingState? = null
        private set

    fun refresh() {
        // Each refresh replaces the state with BillingNotReady holding the newest user data.
        state = BillingNotReady(service.userData())
    }

    /** As refresh, off the main thread: the backend is asked over the network. */
    suspend fun sync() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { refresh() }
}
