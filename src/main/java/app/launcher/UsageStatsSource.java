package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** The system's usage stats as the launcher may read them: only with usage access. */
public final class UsageStatsSource {
    // A week: the span the usage sort looks back over.
    static final long SPAN_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private final Context context;

    public UsageStatsSource(Context context) {
        this.context = context;
    }

    /** Whether the user has granted usage access; without it the stats read empty. */
    public boolean isAvailable() {
        // When the service is missing, access counts as not granted.
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        // Only MODE_ALLOWED counts as access; the default mode does not. unsafeCheckOpNoThrow
        // needs API 29.
        return ops != null && ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
