package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A scope on the main thread whose jobs fail apart from each other. */
class MainLaunchScope : LaunchScope {
    /**
     * SupervisorJob: a failed child cancels neither the scope nor its other children.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
}
