package app.launcher;

/** The frame of a suspended call, which hands its outcome on to the frame of the call that waits on it. */
public abstract class SuspendFrame extends ContinuationFrame {
    protected SuspendFrame(SuspendFrame completion) {
        // completion is the frame of the waiting call, which receives this call's outcome.
        super(completion);
    }
}
