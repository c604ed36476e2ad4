/*
 * Locks through the host's lockScreenHandler without changing the lock preference, then submits
 * request to the action queue only after a successful lock.
 */
package app.launcher

suspend fun performLockScreenContinuation2(controller: ShapeAppearanceBuilder, request: IconLoader) {
    val lockScreenHandler = (controller.host as DetailsHost).dependencies!!.lockScreenHandler
    if (lockScreenHandler.performLockScreen(false)) {
        val preview = controller.badgeResolver as BadgeResolver
        preview.actionQueue.submit(request)
    }
}
