/*
 * Ends a Session from a coroutine by calling session.end with the keep flag it was built with.
 */
package app.launcher;

/** Ends the session; keep says whether what it made is kept. */
public final class SessionCoroutine extends SuspendLambda implements Function2 {
    public final Session session;
    public final boolean keep;

    public SessionCoroutine(Session session, boolean keep, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.keep = keep;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new SessionCoroutine(this.session, this.keep, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh copy bound to the given completion, and that copy's body runs at
        // once with Unit.
        return ((SessionCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        // keep is boxed for end. The body has no suspension point, so it finishes in one pass and
        // returns Unit.
        this.session.end.apply(Boolean.valueOf(this.keep));
        return UnitResult.UNIT;
    }
}
