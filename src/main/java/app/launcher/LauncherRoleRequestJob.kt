/*
 * Waits for rootView's job to finish, then calls ActionDispatcher.dispatchAll with repository,
 * launcherLogic and callback; a null rootView skips the wait.
 */
package app.launcher

class LauncherRoleRequestJob(
    val rootView: CoroutineJob?,
    val repository: ActionDispatcher,
    val launcherLogic: BaseActivity,
    val callback: CacheEntry,
) {

    suspend fun run() {
        rootView?.join()
        ActionDispatcher.dispatchAll(
            repository,
            launcherLogic,
            callback,
        )
    }
}
