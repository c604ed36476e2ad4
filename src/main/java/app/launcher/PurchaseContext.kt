package app.launcher

/** The user a purchase request is made for; null when signed out. */
class PurchaseContext(val userId: String?)
