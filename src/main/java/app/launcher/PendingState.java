package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A step left waiting on a prompt: the scope it resumes in and the step itself. */
public final class PendingState {
    public final CoroutineScope scope;
    public final Runnable resume;

    public PendingState(CoroutineScope scope, Runnable resume) {
        this.scope = scope;
        this.resume = resume;
    }
}
