/*
 * Two-argument suspend lambda that resolves an item. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend. invokeSuspend first passes the incoming result to
 * throwUnchecked, then asks the handle's ItemResolver context to resolve the owner.
 */
package app.launcher;

public final class InvokeSuspendLambda extends SuspendLambda implements Function2 {
	public final ItemHandle handle;
	public final ActionState owner;

	public InvokeSuspendLambda(ItemHandle handle, ActionState owner, IconContinuation completion) {
		super(2, completion);
		this.handle = handle;
		this.owner = owner;
	}

	@Override
	public final IconContinuation create(IconContinuation completion, Object value) {
		return new InvokeSuspendLambda(handle, owner, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((InvokeSuspendLambda)create((IconContinuation)p2, (CoroutineScope)p1)).invokeSuspend(UnitResult.UNIT);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineUtils.throwUnchecked(result);
		return ((ItemResolver)handle.context).resolveItem(owner);
	}
}
