package app.launcher;

/** A suspending block written against the launcher's Continuation2. */
public abstract class CoroutineLambda extends SuspendLambda {
    /**
     * Only subclasses create one. arity and completion are passed on to SuspendLambda unchanged.
     */
    protected CoroutineLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
