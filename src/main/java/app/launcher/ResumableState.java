/*
 * Guards resumption with an atomic decision field. A resume while the field is 0 only sets it to
 * 2. When the field is 1, the unwrapped result is dispatched on the formatted context. In any
 * other state it throws.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableState extends ScopedCoroutine {
	public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumableState.class, "_decision$volatile");
	private volatile int _decision$volatile;

	public ResumableState(IconContinuation delegate, TaskContext context) {
		super(delegate, context);
	}

	@Override
	public final void tryResume(Object result) {
		AtomicIntegerFieldUpdater currentState;
		// The loop rereads and retries when another thread changes the decision between the read
		// and the compare-and-set.
		do {
			currentState = ResumableState.decisionUpdater;
			int curState = currentState.get(this);
			if (curState != 0) {
				if (curState != 1) {
					throw new IllegalStateException("Already resumed");
				}
				ResumeDispatcher.resume(ThemeTextFormatter.format(context), AnimationUtils.unwrap(result));
				return;
			}
		} while (!currentState.compareAndSet(this, 0, 2));
	}

	@Override
	public final void resume(Object result) {
		tryResume(result);
	}
}
