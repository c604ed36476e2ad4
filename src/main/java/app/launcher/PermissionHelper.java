package app.launcher;

import android.content.Context;

/** Tells whether the launcher holds a runtime permission, as PermissionProvider does. */
public final class PermissionHelper extends PermissionProvider {
    public PermissionHelper(Context context) {
        super(context);
    }
}
