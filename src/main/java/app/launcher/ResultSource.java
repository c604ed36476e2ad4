package app.launcher;

/**
 * The side that completes an AsyncResult; cancelling the token it was given cancels the result.
 */
public final class ResultSource {
    public final AsyncResult result = new AsyncResult();

    public ResultSource(CancelToken token) {
        // Registered at construction, so a cancel that comes before the result is set cancels it.
        token.onCancelled(result::trySetCancelled);
    }

    public boolean trySetResult(Object value) {
        return result.trySetResult(value);
    }

    public boolean trySetException(Exception error) {
        return result.trySetException(error);
    }

    /**
     * Waits for the result: answers its value, or throws its exception (a CancellationException
     * when it was cancelled). The waiting frame is resumed on executor, or on the thread that
     * completes the result when none is given; scope is the caller's and is not read.
     */
    public Object collect(java.util.concurrent.Executor executor, Object scope, ContinuationFrame continuation) {
        CollectContinuation frame;
        // A frame resumed here carries the sign bit in label; the bit is cleared and the same
        // frame reused. Any other continuation gets a new frame.
        if (continuation instanceof CollectContinuation
                && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                // A failure handed in before the first step is rethrown.
                CoroutineUtils.throwUnchecked(frame.result);
                frame.savedSource = this;
                // A result that is already complete is read straight away without suspending.
                if (!result.isComplete()) {
                    frame.label = 1;
                    CollectContinuation waiting = frame;
                    // With no executor, Runnable::run resumes the frame on the thread that
                    // completes the result.
                    result.addCompletionListener(executor != null ? executor : Runnable::run, done -> {
                        waiting.resume(done);
                        return null;
                    });
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Resumed after the wait: a failure resumption is rethrown; otherwise the result
                // is read below.
                CoroutineUtils.throwUnchecked(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AsyncResult done = frame.savedSource.result;
        // Cancellation is checked first, so a cancelled result throws CancellationException
        // whatever else it holds.
        if (done.isCancelled()) {
            throw new java.util.concurrent.CancellationException("the result was cancelled");
        }
        if (done.getException() != null) {
            // Wrapped in FailureResult2 so that throwUnchecked throws the stored exception itself.
            CoroutineUtils.throwUnchecked(new FailureResult2(done.getException()));
        }
        return done.getResult();
    }
}
