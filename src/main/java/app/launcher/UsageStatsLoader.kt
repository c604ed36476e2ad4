/*
 * Loads usage entries from the repository and totals the duration for each key. It resolves each
 * key to app info for the given user and returns the resolved holders sorted. On failure it
 * reports the error and returns null.
 */
package app.launcher

import android.os.UserHandle
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.CoroutineScope

class UsageStatsLoader(
    private val host: AppUsageRepository,
    private val statsSource: UsageQuery,
    private val userHandle: UserHandle
) : suspend (CoroutineScope) -> List<HostHolder>? {
    /**
     * For example, entries (a, 5), (b, 2), (a, 3) give a=8 and b=2. Keys without app info are
     * dropped, and a null entry list yields null.
     */
    override suspend operator fun invoke(scope: CoroutineScope): List<HostHolder>? =
        host.loadStats(statsSource, StatsMode.DEFAULT).fold(
            onSuccess = { entries ->
                // Sum the usage time per key, keeping the first-seen order.
                entries?.groupingBy { it.key }?.fold(TimestampConverter(0)) { total, entry ->
                    total + entry.duration
                }?.mapNotNull { (k, t) ->
                    host.appInfoLookup.find(ItemInfo(k, userHandle))?.let { HostHolder(it, TimestampConverter(t.value)) }
                }?.sortedWith(ItemComparator(3))
            },
            onFailure = {
                (host.errorReporter as ErrorReporter).report(it as UnknownAppUseException, null)
                null
            }
        )
}
