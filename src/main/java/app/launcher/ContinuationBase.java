package app.launcher;

/**
 * A frame of the launcher's runtime (Continuation) that suspending calls taking the launcher's own
 * continuation type (IconContinuation) also accept.
 */
public abstract class ContinuationBase extends Continuation<Object> implements IconContinuation {
    protected ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
