// Stand-in for Play services' measurement service (AppMeasurementDynamiteService): only the state
// its event forwarders log through; it is set once the service has started, null before.
package com.google.android.gms.measurement.internal;

import app.launcher.DeepLinkContext;

public class AppMeasurementDynamiteService {
    public DeepLinkContext e2RD7n7rEHH;
}
