package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide scope, on the main thread, for work that outlives a screen; one failed job does
 * not end the others.
 */
class LauncherScope : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
}
