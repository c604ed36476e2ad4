package app.launcher;

/**
 * A frame of the launcher's runtime (Continuation) that suspending calls taking the launcher's own
 * continuation type (IconContinuation) also accept.
 */
public abstract class ContinuationBase extends Continuation<Object> implements IconContinuation {
    protected ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    /**
     * Runs work on the IO dispatcher and resumes the waiting frame with its value or its exception;
     * answers the suspended marker (or the value, where the work finished at once).
     */
    public static Object runOnIo(kotlin.jvm.functions.Function0<?> work, kotlin.coroutines.Continuation<Object> frame) {
        // withContext answers the suspended marker while the work runs on IO. The frame is then
        // resumed with the outcome, on its own context.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, continuation) -> work.invoke(), frame);
    }
}
