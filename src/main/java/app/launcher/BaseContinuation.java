package app.launcher;

/** A frame of the launcher's runtime, under the name the listener and set frames extend. */
public abstract class BaseContinuation extends ContinuationBase {
    protected BaseContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
