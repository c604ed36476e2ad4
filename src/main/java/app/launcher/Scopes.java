package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The coroutine scopes a component hands to its parts. */
public enum Scopes implements Function0<Object> {
    /** One scope for the whole app, on the main thread. */
    SINGLETON;

    /**
     * Each call builds a new scope with its own job, so the caller keeps one to share it.
     */
    @Override
    public Object invoke() {
        // A supervisor job, so one failing job doesn't cancel the app's other work.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}
