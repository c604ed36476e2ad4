package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the launcher holds a runtime permission. */
public final class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
