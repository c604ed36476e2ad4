package app.launcher

import android.app.Activity

/**
 * A piece of lifecycle-bound work: [owner]'s work for [navigatorOrActivity]. [navigator] is the
 * lifecycle it keeps to when that is not the runner's own; null follows the runner's.
 */
class TaskState(
    val navigator: NavigatorType?,
    val owner: CoroutineOwner,
    val navigatorOrActivity: Activity,
) {
    /**
     * Suspends until the owner's run for navigatorOrActivity returns.
     */
    suspend fun run() = owner.run(navigatorOrActivity)
}
