/*
 * Collects stats on the IO dispatcher and adds the returned entries to the host's badge
 * collection. It then reloads or refreshes the host, unless nothing was collected or userTypes is
 * set.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatsRefresher(private val host: UsageStatsController) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val (d, e) = withContext(Dispatchers.IO, StatsCollectTask(host))
        host.badgeCount.addAll(e)
        if (d.isEmpty() || host.userTypes) return
        val t = System.currentTimeMillis()
        // A reload happens only when the current time is later than the value from getLoadedIcon.
        if (t > host.getLoadedIcon(t)) host.reload(d, true)
        else host.refresh(null, true, false)
    }
}
