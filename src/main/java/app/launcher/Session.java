package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A running session: the scope its work runs in and what ends it; end gets whether the session is kept. */
public final class Session {
    public final CoroutineScope scope;
    public final ActionFunction end;

    public Session(CoroutineScope scope, ActionFunction end) {
        this.scope = scope;
        this.end = end;
    }

    /** The connection to a service a client session holds while bound; null when it holds none. */
    public Object connection;

    /** A player session's node, and the handler its updates are posted to; null for other sessions. */
    public Object data;
    public Object target;

    public Object getConnection() {
        return connection;
    }
}
