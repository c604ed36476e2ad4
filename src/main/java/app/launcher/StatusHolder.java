package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What a status prompt's button shows: the scope it runs in and the step that shows the status. */
public final class StatusHolder {
    public final CoroutineScope scope;
    /**
     * The holder only keeps these together; it neither runs show nor cancels scope.
     */
    public final Runnable show;

    public StatusHolder(CoroutineScope scope, Runnable show) {
        this.scope = scope;
        this.show = show;
    }
}
