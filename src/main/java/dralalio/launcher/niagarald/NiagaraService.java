package dralalio.launcher.niagarald;

import app.launcher.CoroutineSingletons;
import app.launcher.CoroutineUtils;
import app.launcher.Mutex;
import app.launcher.SuspendStateMachine;

import java.util.regex.Pattern;

/**
 * Verifies the user's email address with the code mailed to it, one verification at a time: the
 * flow lock is held, across suspension, for the whole check. No account backend confirms codes
 * here, so a well-formed request still ends in EmailVerificationException: access is never
 * granted.
 */
public final class NiagaraService {
    private static final Pattern ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern CODE = Pattern.compile("\\d{6}");

    public final Mutex flow = new Mutex();

    /**
     * Starts a verification, or, handed its own frame marked as resumed, continues it from the
     * step saved in the frame. Returns the suspended marker while the lock is waited for.
     */
    public Object resume(String address, String code, app.launcher.Continuation completion) {
        SuspendStateMachine frame;
        if (completion instanceof SuspendStateMachine
                && (((SuspendStateMachine) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) completion;
            // Clears only the resume mark, leaving the step number for the test below.
            frame.resumeFlags &= Integer.MAX_VALUE;
        } else {
            frame = new SuspendStateMachine(this, completion);
        }
        // Step 0 starts a check. Any other step is a resume after the lock was granted.
        if (frame.resumeFlags == 0) {
            frame.address = address;
            frame.code = code;
            frame.flow = flow;
            frame.resumeFlags = 1;
            // The frame is the lock's continuation, so once the lock is granted this method runs
            // again with the frame.
            if (flow.lock(null, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            // Resumed from the lock: a failed wait holds no lock to give back.
            CoroutineUtils.throwUnchecked(frame.result);
        }
        try {
            frame.state = check(frame.address, frame.code);
        } finally {
            // Unlocked in finally, so the lock is given back even if check throws.
            frame.flow.unlock(null);
        }
        throw (EmailVerificationException) frame.state;
    }

    private static EmailVerificationException check(String address, String code) {
        if (address == null || !ADDRESS.matcher(address).matches()) {
            return new EmailVerificationException(address, "not an email address");
        }
        if (code == null || !CODE.matcher(code).matches()) {
            return new EmailVerificationException(address, "the code has six digits");
        }
        return new EmailVerificationException(address, "no account server confirmed the code");
    }
}
