package app.launcher;

/** A frame of the launcher's runtime, under the name the value frames extend. */
public abstract class CoroutineFrame extends ContinuationBase {
    /**
     * Only subclasses create a frame. completion is passed up unchanged and is the frame resumed
     * with this one's outcome.
     */
    protected CoroutineFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
