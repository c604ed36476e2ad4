package app.launcher;

/** What a cancel button stops. */
public final class CancelState {
    /**
     * Runs once for every CancelCoroutine run, so repeated taps run it again.
     */
    public final Runnable cancel;

    public CancelState(Runnable cancel) {
        this.cancel = cancel;
    }
}
