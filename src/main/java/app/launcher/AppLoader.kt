package app.launcher

import android.content.Context
import android.content.Intent

/** The apps that can be opened, by package, the most used first; loadApps reads them anew. */
class AppLoader(private val context: Context) {
    /**
     * Replaced whole, never changed in place, so a reader on another thread sees either the old
     * list or the new one.
     */
    @Volatile
    var apps: List<String> = emptyList()
        private set

    fun loadApps(usageStats: UsageStats) {
        val launchable = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        apps = context.packageManager.queryIntentActivities(launchable, 0)
            .map { it.activityInfo.packageName }
            .distinct()
            // Stable, so apps used equally often keep the system's order.
            .sortedByDescending { usageStats.launchCounts[it] ?: 0 }
    }
}
