package app.launcher

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The packages used in a span, most recently used first, read from the system's usage stats.
 * With [needsAccess] it reads nothing unless the app holds usage access.
 */
class RecentUsageQuery(private val context: Context, private val needsAccess: Boolean) {

    /** Only the packages in [packages]. */
    suspend fun query(step: PendingStep, packages: Set<String>): List<String> = read(step).filter { it in packages }

    /** All but the packages in [excluded]. */
    suspend fun queryFiltered(step: PendingStep, excluded: Set<String>): List<String> = read(step).filterNot { it in excluded }

    /**
     * Every package used in the span, unfiltered.
     */
    suspend fun query(step: PendingStep): List<String> = read(step)

    /**
     * Runs on the IO dispatcher because the stats come from a system service. distinct keeps a
     * package's first entry, so its most recent use decides its place.
     */
    private suspend fun read(step: PendingStep): List<String> = withContext(Dispatchers.IO) {
        // Without access the answer is an empty list, not an error, so callers can't tell no
        // access from no use.
        if (needsAccess && !hasAccess()) return@withContext emptyList()
        val manager = context.getSystemService(UsageStatsManager::class.java)
        // Stats buckets overlap the span's edges, so each is kept only when last used inside it.
        manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, step.start, step.end).orEmpty()
            .filter { it.lastTimeUsed in step.start..step.end }
            .sortedByDescending { it.lastTimeUsed }
            .map { it.packageName }
            .distinct()
    }

    /**
     * Usage access is granted as an app op, so it is checked for this app's own uid and package.
     */
    private fun hasAccess(): Boolean {
        val ops = context.getSystemService(AppOpsManager::class.java)
        return ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }
}
