package dralalio.launcher.niagarald;

import app.launcher.ContinuationBase;
import app.launcher.ContinuationFrame;
import app.launcher.CoroutineSingletons;
import app.launcher.CoroutineUtils;
import app.launcher.ResumeContinuation2;
import app.launcher.SuspendContinuation2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Hands the values the daemon receives, on whatever thread, to the calls waiting for them: each
 * waiting call resumes with the next value posted.
 */
public final class Dispatcher {
    private final List<Consumer<Object>> waiting = new ArrayList<>();
    private Object last;

    /** Resumes every call waiting now with value; later calls wait for the next one. */
    public void post(Object value) {
        List<Consumer<Object>> resumed;
        synchronized (this) {
            last = value;
            // Copied and cleared under the lock, then resumed outside it. A waiter that awaits
            // again from accept joins the next round, not this one.
            resumed = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Consumer<Object> frame : resumed) {
            frame.accept(value);
        }
    }

    /**
     * The waiter is added and last is read under one lock, so a concurrent post either came before
     * or resumes this waiter, never neither.
     */
    private synchronized Object await(Consumer<Object> frame) {
        waiting.add(frame);
        return last;
    }

    /** Waits for the next value and answers it; its frame keeps the value posted before it. */
    public Object handleSuspend(ContinuationFrame continuation) {
        SuspendContinuation2 frame;
        if (continuation instanceof SuspendContinuation2
                && (((SuspendContinuation2) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation2) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation2(this, continuation);
        }
        switch (frame.state) {
            case 0:
                CoroutineUtils.throwUnchecked(frame.result);
                frame.state = 1;
                SuspendContinuation2 waiter = frame;
                // lastValue keeps the value posted before the wait. The call still answers with
                // the next value posted.
                frame.lastValue = await(waiter::resume);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                CoroutineUtils.throwUnchecked(frame.result);
                // On step 1 the resumed frame's result is the posted value.
                frame.value = frame.result;
                return frame.value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Waits for the next value and answers it as text, as the daemon's messages show it. */
    public Object wrap(ContinuationBase continuation) {
        ResumeContinuation2 frame;
        if (continuation instanceof ResumeContinuation2
                && (((ResumeContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation2(this, continuation);
        }
        switch (frame.label) {
            case 0:
                CoroutineUtils.throwUnchecked(frame.result);
                frame.label = 1;
                ResumeContinuation2 waiter = frame;
                await(value -> waiter.resume(value));
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                CoroutineUtils.throwUnchecked(frame.result);
                frame.savedValue = frame.result;
                // String.valueOf gives "null" for a null value. Example: 42 gives "42".
                frame.savedText = String.valueOf(frame.savedValue);
                return frame.savedText;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
