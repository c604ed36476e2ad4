package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts a coroutine that hands [launchRequest] and [packageName] to [callback].
 */
internal fun CoroutineScope.launchIntent(
    callback: LauncherIntentRepository,
    launchRequest: LaunchRequest,
    packageName: String,
) = launch {
    // Runs in the receiver scope, so cancelling that scope can cancel the launch before it
    // completes.
    callback.launch(launchRequest, packageName)
}
