// Stand-in for Play services' activity hook: the settings screen calls it before its base
// onCreate so the services can attach to the activity. Play services are absent on this host, so
// there is nothing to attach and the call returns without effect.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    private activity() {
    }

    public static void onCreate(Activity activity) {
    }
}
