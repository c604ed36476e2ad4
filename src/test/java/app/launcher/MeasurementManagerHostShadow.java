package app.launcher;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: a device's ad-services measurement service, which Robolectric lacks (its manager
 * answers every call with "Unable to find the service"). It keeps the last registration asked
 * for and answers when the test says, on the executor the caller gave, as the service would.
 */
@Implements(MeasurementManager.class)
public class MeasurementManagerHostShadow {
    /**
     * Public so that a test can read them after Shadow.extract.
     */
    public Uri uri;
    public InputEvent inputEvent;
    public Executor executor;
    public OutcomeReceiver<Object, Exception> receiver;
    /** Set, the service answers with it before the call returns. */
    public Object answerAtOnce;

    @Implementation
    protected void registerSource(Uri uri, InputEvent inputEvent, Executor executor,
            OutcomeReceiver<Object, Exception> receiver) {
        keep(uri, inputEvent, executor, receiver);
    }

    @Implementation
    protected void registerTrigger(Uri uri, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
        // A trigger has no input event; null overwrites any event left by an earlier source.
        keep(uri, null, executor, receiver);
    }

    private void keep(Uri uri, InputEvent inputEvent, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
        this.uri = uri;
        this.inputEvent = inputEvent;
        this.executor = executor;
        this.receiver = receiver;
        // Answered inside the registration call, before it returns to the client.
        if (answerAtOnce != null) {
            answer(answerAtOnce);
        }
    }

    /** The service's answer to the last registration. */
    public void answer(Object result) {
        // Runs the receiver on the caller's executor. Before any registration, executor is null.
        executor.execute(() -> receiver.onResult(result));
    }
}
