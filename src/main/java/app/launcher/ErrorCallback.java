/*
 * A coroutine body that, when run, passes the stored exception to the session's onConnectionFailed
 * and completes with the unit result. It never suspends, so one call finishes it.
 */
package app.launcher;

import dralalio.launcher.util.exception.ServerConnectionException;

/** Launched in the session's scope: tells the session its request failed. */
public final class ErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerSession session;
    public final ServerConnectionException exception;

    public ErrorCallback(ServerSession session, ServerConnectionException exception,
            kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.session = session;
        this.exception = exception;
    }

    @Override
    public Continuation<?> create(Continuation<?> completion, Object value) {
        // Each launch gets a fresh copy holding the same session and exception, bound to the new
        // continuation.
        return new ErrorCallback(session, exception, (kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the body directly without going through create; the result passed in is not read.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        session.onConnectionFailed(exception);
        return UnitResult.INSTANCE;
    }
}
