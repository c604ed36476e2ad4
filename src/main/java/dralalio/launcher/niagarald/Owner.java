/*
 * Runs a Function0 through ContinuationBase.runOnIo as a resumable state machine. The first call
 * (label 0) starts the work and may return the suspended marker. The resumed call comes back with
 * the frame marked and continues at label 1 with the value in frame.result. In either case the
 * finished value is recorded in the shared ResumeState under its lock and returned.
 */
package dralalio.launcher.niagarald;

import app.launcher.ContinuationBase;
import app.launcher.ContinuationFrame;
import app.launcher.CoroutineSingletons;
import app.launcher.CoroutineUtils;
import app.launcher.ResumeContinuation;
import app.launcher.ResumeState;

import kotlin.jvm.functions.Function0;

/** Owns a piece of the daemon's work, run off the main thread each time it is executed. */
public final class Owner {
    private final Function0<?> work;
    public final ResumeState state = new ResumeState();

    public Owner(Function0<?> work) {
        this.work = work;
    }

    /** Runs the work and answers its value; state counts the runs that ended and keeps the value. */
    public Object execute(ContinuationFrame continuation) {
        ResumeContinuation frame;
        // A set high bit in label marks a frame coming back to this method. Subtracting MIN_VALUE
        // clears it, for example MIN_VALUE + 1 becomes 1, which resumes at case 1.
        if (continuation instanceof ResumeContinuation
                && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                CoroutineUtils.throwUnchecked(value);
                // Kept in the frame so that the resumed call records into the same ResumeState.
                frame.savedState = state;
                frame.label = 1;
                value = ContinuationBase.runOnIo(work, frame.asContinuation());
                // While suspended, nothing is counted yet; the run is recorded only when the
                // resumed call reaches case 1.
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                CoroutineUtils.throwUnchecked(value);
                break;
            default:
                // Reached when label is neither 0 nor 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.savedValue = value;
        // runs and last change together under the state's lock, so any reader locking on it sees a
        // count that matches the value.
        synchronized (frame.savedState) {
            frame.savedState.runs++;
            frame.savedState.last = value;
        }
        return value;
    }
}
