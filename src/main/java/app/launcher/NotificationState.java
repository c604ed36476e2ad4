package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A notification setting's prompt: the checker of its permission, the scope the request runs in
 * and the dialog owner the setting's dialog is shown through.
 */
public final class NotificationState {
    /**
     * Held as Object; a reader casts it to the checker type it expects.
     */
    public final Object checker;
    /**
     * Requests launched here end when this scope is cancelled.
     */
    public final CoroutineScope scope;
    public final AppDatabase database;

    public NotificationState(Object checker, CoroutineScope scope, AppDatabase database) {
        this.checker = checker;
        this.scope = scope;
        this.database = database;
    }
}
