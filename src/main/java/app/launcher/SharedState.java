package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** State a prompt shares with its screen: the screen's scope, where the prompt's actions run. */
public final class SharedState {
    /**
     * Work launched here is cancelled together with the screen's scope.
     */
    public final CoroutineScope scope;

    public SharedState(CoroutineScope scope) {
        this.scope = scope;
    }
}
