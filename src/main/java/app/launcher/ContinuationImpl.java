package app.launcher;

/** A frame of the launcher's runtime, under the name the pipeline's frame (SuspendCoroutine) extends. */
public abstract class ContinuationImpl extends ContinuationBase {
    protected ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        // This class adds no behaviour to ContinuationBase.
        super(completion);
    }
}
