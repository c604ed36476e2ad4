package app.launcher

/** Asks the backend about the user's purchases. */
class ServerClient(private val service: PurchaseServiceImpl) {
    /** The page where the user's purchase is managed; null when there is none. */
    fun manageUrl(context: PurchaseContext): String? = service.manageUrl()
}
