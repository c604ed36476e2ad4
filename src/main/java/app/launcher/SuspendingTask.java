package app.launcher;

/**
 * A step of a coroutine whose work is a block of two arguments (its scope and the frame that waits
 * on it), such as a database update: answers the block's result, or waits while the block is
 * suspended and answers what it is resumed with.
 */
public final class SuspendingTask {
    public final TwoArgFunction block;

    public SuspendingTask(TwoArgFunction block) {
        this.block = block;
    }

    /** Runs the block in scope; input is the call's second argument, which the block does not read. */
    public Object execute(Object scope, Object input, ContinuationBase continuation) {
        CoroutineContinuation frame;
        // The top bit marks a resume of this call's own frame; it is cleared before the label is
        // read.
        if (continuation instanceof CoroutineContinuation
                && (((CoroutineContinuation) continuation).resultState & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineContinuation) continuation;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(this, continuation);
        }
        switch (frame.resultState) {
            case 0:
                CoroutineUtils.throwUnchecked(frame.result);
                frame.lambdaRef = this;
                // Set before the block runs, so the block's resume lands in case 1.
                frame.resultState = 1;
                // A block that suspends resumes this frame itself, with its result.
                return block.invoke(scope, frame);
            case 1:
                CoroutineUtils.throwUnchecked(frame.result);
                // Answers the value the block resumed with; a failure was rethrown just above.
                return frame.result;
            default:
                // Any other label means the frame was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
