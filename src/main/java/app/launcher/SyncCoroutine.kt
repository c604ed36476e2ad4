/*
 * Suspending wrapper that delegates straight to the sync of the owner's syncer.
 */
package app.launcher

suspend fun sync(owner: BillingHost) {
    owner.syncer.sync()
}
