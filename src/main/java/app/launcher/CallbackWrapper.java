package app.launcher;

import android.os.OutcomeReceiver;

/** Hands a platform call's outcome to a Callback2, once: the first result or error, later ones dropped. */
public final class CallbackWrapper implements OutcomeReceiver {
    private final ContinuationOutcomeReceiver receiver;

    public CallbackWrapper(Callback2 callback) {
        this.receiver = new ContinuationOutcomeReceiver(callback);
    }

    @Override
    public void onResult(Object result) {
        // Callback2 keeps only the first outcome it is given, so a later result or error is
        // dropped.
        receiver.onResult(result);
    }

    @Override
    public void onError(Throwable error) {
        receiver.onError(error);
    }
}
