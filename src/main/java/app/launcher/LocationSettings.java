/*
 * Reports whether device location is switched on, through the context's LocationManager.
 */
package app.launcher;

import android.content.Context;
import android.location.LocationManager;

/** The device's location switch. */
public final class LocationSettings {
    public final Context context;

    public LocationSettings(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // A missing LocationManager service counts as location being off.
        return manager != null && manager.isLocationEnabled();
    }
}
