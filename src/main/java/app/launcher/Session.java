package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A running session: the scope its work runs in and what ends it; end gets whether the session is kept. */
public final class Session {
    public final CoroutineScope scope;
    public final ActionFunction end;
    /** A player session's node, and the handler its updates are posted to. */
    public final Object data;
    public final Object target;

    public Session(CoroutineScope scope, ActionFunction end) {
        this.scope = scope;
        this.end = end;
        this.data = null;
        this.target = null;
    }

    public Session(Object data, android.os.Handler target) {
        this.scope = null;
        this.end = null;
        this.data = data;
        this.target = target;
    }
}
