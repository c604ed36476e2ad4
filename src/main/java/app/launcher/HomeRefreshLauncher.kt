package app.launcher

import dralalio.launcher.ui.HomeActivity

/**
 * Creates the [TaskState] for [activity] and, unless the activity's lifecycle
 * is already destroyed, runs a [ShortcutRefreshTask] for it in a new scope.
 */
class HomeRefreshLauncher(
    private val activity: HomeActivity,
    private val owner: CoroutineOwner,
) {
    suspend fun run(scope: CoroutineScope) {
        val state = TaskState(
            navigator = null,
            owner = owner,
            navigatorOrActivity = activity,
        )
        val lifecycle = activity.lifecycle
        // Once the lifecycle is destroyed nothing is launched, and the created state goes unused.
        if (lifecycle.state != LifecycleState.DESTROYED) {
            // The lifecycle itself is passed as the navigator for the refresh task.
            CollectionSizes.runScoped(
                ShortcutRefreshTask(lifecycle, state)::run,
            )
        }
    }
}
