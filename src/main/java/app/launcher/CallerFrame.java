package app.launcher;

/** A frame of the launcher's runtime that calls a suspending icon load and waits on it. */
public abstract class CallerFrame extends ContinuationBase {
    /**
     * completion is the continuation resumed when this frame's work ends.
     */
    protected CallerFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
