package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Launches the launcher's suspending blocks in a scope, as CoroutineBuilders does. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Bit 0 of flags: no context given, the scope's own is used. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        return CoroutineBuilders.launch(scope, context, block, flags);
    }
}
