/*
 * A coroutine block that rebuilds the listener's preview from its provider and finishes with the
 * unit result without ever suspending; invoke makes a fresh copy through create and runs it at
 * once.
 */
package app.launcher;

/** Tells the listener that the pick changed: its preview is read again for the new options. */
public final class ItemSelectionBlock extends SuspendLambda implements Function2 {
    public final ItemListener listener;
    public final PromptResultEvent event;

    public ItemSelectionBlock(ItemListener listener, PromptResultEvent event, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ItemSelectionBlock(listener, event, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope value, so each call runs a new block tied only to the caller's
        // completion.
        return ((ItemSelectionBlock) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        listener.refresh();
        return UnitResult.UNIT;
    }
}
