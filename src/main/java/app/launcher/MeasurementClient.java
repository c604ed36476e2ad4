/*
 * Wraps the Android measurement manager obtained from the context in continuation-style methods.
 * The status call and the app source and trigger registrations each wrap the intercepted
 * continuation in a Callback2 and start it. Each then passes a CallbackWrapper of that callback to
 * a BundleFactory call and reads its result. That result can be the suspended marker when the
 * platform answers later.
 */
package app.launcher;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        // The manager class is looked up through BundleFactory, and the system service is cast to
        // it once; every call reuses that manager.
        MeasurementManager manager = BundleFactory.asMeasurementManager(ContextServices.getSystemService(context, BundleFactory.getMeasurementManagerClass()));
        this.manager = manager;
    }

    public Object deleteRegistrations(DeletionRequest request, Continuation2 continuation2) {
        Callback2 callback2 = new Callback2(1, StringFormatter.intercepted(continuation2));
        callback2.start();
        BundleFactory.createDeletionRequestBuilder();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation2 continuation2) {
        Callback2 callback2 = new Callback2(1, StringFormatter.intercepted(continuation2));
        callback2.start();
        BundleFactory.getMeasurementStatus(this.manager, new Token(1), new CallbackWrapper(callback2));
        // Returned as is, so the caller gets either the suspended marker or whatever value the
        // callback already holds.
        return callback2.getResult();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation2 continuation2) {
        Callback2 callback2 = new Callback2(1, StringFormatter.intercepted(continuation2));
        callback2.start();
        BundleFactory.registerSource(this.manager, uri, inputEvent, new Token(1), new CallbackWrapper(callback2));
        Object result = callback2.getResult();
        // The suspended marker must pass through unchanged so that the caller suspends; any other
        // result is dropped and Unit is returned, because registration yields no value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation2 continuation2) {
        Callback2 callback2 = new Callback2(1, StringFormatter.intercepted(continuation2));
        callback2.start();
        BundleFactory.registerTrigger(this.manager, uri, new Token(1), new CallbackWrapper(callback2));
        Object result = callback2.getResult();
        // Same handling as registerSource: the suspended marker passes up, and otherwise Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest request, Continuation2 continuation2) {
        Callback2 callback2 = new Callback2(1, StringFormatter.intercepted(continuation2));
        callback2.start();
        BundleFactory.doNothing();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation2 continuation2) {
        Callback2 callback2 = new Callback2(1, StringFormatter.intercepted(continuation2));
        callback2.start();
        BundleFactory.noOp();
        throw null;
    }
}
