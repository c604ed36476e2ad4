package app.launcher;

/**
 * A resumable frame whose body is resumeWith or invokeSuspend (a frame overrides one of the two).
 * Such a frame cannot be a Kotlin continuation itself, since its resumeWith answers a value; it
 * runs through a step of the shared runtime (Continuation) instead, so the one resume loop hands
 * its outcome on to the frame waiting on it, and kotlinx-coroutines resumes it through
 * asContinuation().
 */
public abstract class ContinuationFrame {
    private final Step step;

    protected ContinuationFrame(ContinuationFrame completion) {
        // A null completion makes the step a top frame, whose failure is thrown back to whoever
        // resumed it.
        this(completion == null ? null : completion.step);
    }

    /** A frame whose outcome goes to a Kotlin continuation, such as the coroutine that called. */
    protected ContinuationFrame(kotlin.coroutines.Continuation<Object> completion) {
        // The step is made once, so asContinuation always answers the same continuation for this
        // frame.
        step = new Step(this, completion);
    }

    /** Runs the frame's body with the value it was resumed with (a FailureResult2 for a failure). */
    public Object resumeWith(Object result) {
        // By default this hands over to invokeSuspend; a frame that overrides resumeWith never
        // reaches invokeSuspend.
        return invokeSuspend(result);
    }

    public Object invokeSuspend(Object result) {
        throw new AbstractMethodError(getClass().getName() + " has no body");
    }

    /** Resumes the frame, then, as each finishes, the frames that wait on it. */
    public final void resume(Object value) {
        step.resume(value);
    }

    /** The frame as a Kotlin continuation, for the suspending calls it waits on. */
    public final kotlin.coroutines.Continuation<Object> asContinuation() {
        return step;
    }

    private static final class Step extends Continuation<Object> {
        private final ContinuationFrame frame;

        Step(ContinuationFrame frame, kotlin.coroutines.Continuation<Object> completion) {
            super(completion);
            this.frame = frame;
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Whatever the body answers, the suspended marker included, goes back into the shared
            // resume loop.
            return frame.resumeWith(result);
        }
    }
}
