package app.launcher;

import android.content.Context;

/** What the weather checks before it asks for a location: the location switch and the grant. */
public final class LocationLocator {
    public final LocationSettings locationSettings;
    public final PermissionProvider permissionChecker;

    /**
     * Both checkers are built once from the same context and kept for the locator's life.
     */
    public LocationLocator(Context context) {
        this.locationSettings = new LocationSettings(context);
        this.permissionChecker = new PermissionProvider(context);
    }
}
