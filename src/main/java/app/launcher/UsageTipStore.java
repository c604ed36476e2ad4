package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * The tips made from app usage statistics. They can only be made while the launcher may read the
 * usage statistics (the user grants usage access in the system settings).
 */
public final class UsageTipStore {
    public static final Object Companion = new Object();
    public final Context context;

    public UsageTipStore(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        // A missing service reads as disabled.
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // Only MODE_ALLOWED enables the tips; the default mode leaves them off.
        return appOps != null && appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
