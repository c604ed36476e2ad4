package app.launcher

/**
 * Switches to the immediate main dispatcher and runs a [TaskRunner] for [state]
 * on [navigator] within the given scope.
 */
class ShortcutRefreshTask(
    private val navigator: NavigatorType,
    private val state: TaskState,
) {
    /**
     * The task always runs on the immediate main dispatcher, whatever dispatcher the caller is on.
     */
    suspend fun run(scope: CoroutineScope) {
        val context = MainDispatchers.Default.immediate
        val task = TaskRunner(
            navigator = navigator,
            scope = scope,
            producer = state,
            owner = null,
        )
        // The runner is created with no owner, so only the state carries one.
        CoroutineLauncher.launch(context, task)
    }
}
