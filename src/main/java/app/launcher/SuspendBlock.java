package app.launcher;

/**
 * The frame of a suspending block written against the launcher's own continuation type: arity
 * counts the block's parameters, the continuation included; completion receives its result.
 */
public abstract class SuspendBlock implements IconContinuation {
    /**
     * For example, a block taking a receiver and its continuation has arity 2.
     */
    public final int arity;
    public final IconContinuation completion;

    protected SuspendBlock(int arity, IconContinuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /**
     * Binds a copy of the block, with the same captured values, to the frame that receives its
     * result, so each start runs fresh; a block started through a coroutine frame gives it.
     */
    public IconContinuation create(CoroutineContinuation completion, Object value) {
        // Any subclass that does not override this fails here, naming its class.
        throw new UnsupportedOperationException(getClass().getName() + " is not started through a coroutine frame");
    }

    /** Runs the block's body with the value it was resumed with. */
    public abstract Object invokeSuspend(Object result);
}
