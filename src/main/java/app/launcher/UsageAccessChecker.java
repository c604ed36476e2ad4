package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** Answers whether the launcher holds a runtime permission. */
public final class UsageAccessChecker {
    public final Context context;

    public UsageAccessChecker(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
