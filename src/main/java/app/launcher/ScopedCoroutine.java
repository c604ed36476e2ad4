package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The coroutine of a block run in a scope of its own, as withContext runs one: the block's
 * completion. context is the caller's frame, which gets the block's outcome; taskContext is the
 * context the block runs in. When the block finishes, its outcome (its value, or a FailureResult2)
 * is kept in state and then handed to resume.
 */
public abstract class ScopedCoroutine implements IconContinuation, kotlin.coroutines.Continuation<Object> {
    public final IconContinuation context;
    public final TaskContext taskContext;
    public volatile Object state;

    protected ScopedCoroutine(IconContinuation delegate, TaskContext context) {
        this.context = delegate;
        this.taskContext = context;
    }

    /** The block runs in the caller's coroutine context. */
    @Override
    public CoroutineContext getContext() {
        // A delegate that is not a Continuation gives an empty context, so the block then runs
        // with no dispatcher or job from the caller.
        return context instanceof kotlin.coroutines.Continuation
                ? ((kotlin.coroutines.Continuation<?>) context).getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failure is stored wrapped in FailureResult2, so readers of state tell it from a value
        // by its type, not by kotlin.Result.
        state = result instanceof kotlin.Result.Failure
                ? new FailureResult2(((kotlin.Result.Failure) result).exception) : result;
        // state is written before resume, so a reader of the volatile field sees the outcome by
        // the time resume runs.
        resume(state);
    }

    /** Hands the outcome to the caller, now or once the caller has suspended. */
    public abstract void tryResume(Object result);

    public abstract void resume(Object result);
}
