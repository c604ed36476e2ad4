/*
 * Bridges an OutcomeReceiver to a Callback2: the first onResult or onError delivers the raw value
 * or a FailureResult2 wrapping the throwable.
 */
package app.launcher;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
	public final Callback2 callback;

	public ContinuationOutcomeReceiver(Callback2 callback) {
		super(false);
		this.callback = callback;
	}

	@Override
	public void onResult(Object p1) {
		// The inherited flag flips once, so every later callback is ignored.
		if(compareAndSet(false, true)) {
			Object result;
			result = p1;
			callback.deliver(result);
		}
	}

	@Override
	public void onError(Throwable p1) {
		if(compareAndSet(false, true)) {
			Object result;
			result = new FailureResult2(p1);
			callback.deliver(result);
		}
	}

	@Override
	public String toString() {
		return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
	}
}
