// Stand-in for AndroidX Lifecycle's Lifecycle: the owner's current state and the coroutine scope
// that lives until the owner is destroyed.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class Lifecycle {
    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    private State currentState = State.INITIALIZED;

    // Work launched here runs on the main thread and is cancelled when the owner is destroyed;
    // callers read it as the coroutineScope extension (Lifecycle.kt).
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public State getCurrentState() {
        return currentState;
    }

    /** Moves to the given state; reaching DESTROYED cancels the scope's work. */
    public void setCurrentState(State state) {
        // Unlike LifecycleRegistry's, tells no observers and checks no thread.
        currentState = state;
        if (state == State.DESTROYED) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
