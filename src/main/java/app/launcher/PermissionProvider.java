package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells which runtime permissions the app holds. */
public final class PermissionProvider {
    public final Context context;

    public PermissionProvider(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
