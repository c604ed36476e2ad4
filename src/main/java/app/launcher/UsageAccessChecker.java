package app.launcher;

import android.content.Context;

/** Answers whether the launcher holds a runtime permission, as PermissionProvider does. */
public final class UsageAccessChecker extends PermissionProvider {
    public UsageAccessChecker(Context context) {
        // All of its behaviour comes from PermissionProvider.
        super(context);
    }
}
