/*
 * Relays measurement events to a remote EventCallback. A RemoteException from that dispatch is
 * caught and reported through the service's event logger, so it never reaches the caller.
 */
package app.launcher;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppEventForwarder implements EventListener2 {
    public final AppMeasurementDynamiteService service;
    public final EventCallback listener;

    public AppEventForwarder(AppMeasurementDynamiteService service, EventCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        try {
            listener.dispatch(timestamp, params, origin, name);
        } catch(RemoteException e) {
            // When this context is null, the failure is dropped without any report.
            DeepLinkContext deepLinkContext = service.e2RD7n7rEHH;
            if(deepLinkContext != null) {
                EventLogger eventLogger = deepLinkContext.logger;
                // Runs on the logger before its textLogger field is read.
                DeepLinkContext.ensureInitialized(eventLogger);

                eventLogger.textLogger.report("Event listener threw exception", e);
            }
        }
    }
}
