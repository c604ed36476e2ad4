package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** The permissions' component, registered by the launcher's setup under its own type. */
public final class PermissionChecker {
    /** The context whose grants are checked; set for the location checks (LocationLocator). */
    public Context context;

    public PermissionChecker() {
    }

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
