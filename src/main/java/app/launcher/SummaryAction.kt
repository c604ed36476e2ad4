package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Hands the built notification summary to the dialog owner, which shows it (kind 4). */
class SummaryAction(val kind: Int, val summary: CharSequence) : ActionFunction {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Main.immediate runs the launch at once when already on the main thread. Any other kind
        // fails, and arg must be an AppDatabase.
        4 -> CoroutineScope(Dispatchers.Main.immediate).launch { (arg as AppDatabase).dispatch(summary.toString()) }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
