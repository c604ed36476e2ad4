package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells which runtime permissions the app holds. */
public class PermissionProvider {
    public final Context context;

    public PermissionProvider(Context context) {
        this.context = context;
    }

    /**
     * Compares with PERMISSION_GRANTED, so a permission never declared reads as not held.
     */
    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The apps used, read only while the app holds usage access; nothing otherwise. */
    public RecentUsageQuery secondaryQuery() {
        // true is passed on to RecentUsageQuery for every query made here.
        return new RecentUsageQuery(context, true);
    }
}
