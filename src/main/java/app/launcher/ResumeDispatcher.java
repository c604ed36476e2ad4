package app.launcher;

/** Hands a scoped block's outcome back to the frame that waits for it. */
public final class ResumeDispatcher {
    private ResumeDispatcher() {
    }

    /** Resumes the waiting frame with the outcome as Kotlin's Result carries it (see AnimationUtils.unwrap). */
    @SuppressWarnings("unchecked")
    public static void resume(Object frame, Object result) {
        ((kotlin.coroutines.Continuation<Object>) frame).resumeWith(result);
    }

    /**
     * What the caller that started the block returns: the suspended marker when the outcome is
     * not in yet (it is then handed on by tryResume), else the outcome itself, a failure thrown.
     */
    public static Object getResult(ResumableState coroutine) {
        // Winning the 0 to 1 swap means the outcome isn't in yet, so the caller suspends; losing
        // it means state already holds the outcome.
        if (ResumableState.decisionUpdater.compareAndSet(coroutine, 0, 1)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A failure outcome is thrown here; a value is returned.
        CoroutineUtils.throwUnchecked(coroutine.state);
        return coroutine.state;
    }
}
