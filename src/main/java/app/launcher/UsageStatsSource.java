package app.launcher;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;

import java.util.Collections;
import java.util.Map;

/** How long each app was in use lately, from the system's usage stats (empty without access). */
public final class UsageStatsSource {
    // A week: the span the usage sort looks back over.
    static final long SPAN_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private final Context context;

    public UsageStatsSource(Context context) {
        this.context = context;
    }

    /** Time in the foreground over the last week, by package. */
    public Map<String, UsageStats> lastWeek() {
        UsageStatsManager manager = context.getSystemService(UsageStatsManager.class);
        if (manager == null) return Collections.emptyMap();
        long now = System.currentTimeMillis();
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(now - SPAN_MILLIS, now);
        return stats == null ? Collections.<String, UsageStats>emptyMap() : stats;
    }

    public long foregroundTime(Map<String, UsageStats> stats, String packageName) {
        UsageStats usage = stats.get(packageName);
        return usage == null ? 0L : usage.getTotalTimeInForeground();
    }

    /** Whether the user has granted usage access; without it the stats read empty. */
    public boolean isAvailable() {
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        return ops != null && ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
