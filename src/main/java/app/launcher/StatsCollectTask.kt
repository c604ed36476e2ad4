package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the sessions since the controller's last collection: answers them with the packages they
 * belong to. A failed read answers nothing and leaves the collection to start there again.
 */
class StatsCollectTask(private val host: UsageStatsController) :
    suspend (CoroutineScope) -> Pair<List<UsageRecord>, Set<String>> {
    override suspend fun invoke(scope: CoroutineScope): Pair<List<UsageRecord>, Set<String>> {
        val now = System.currentTimeMillis()
        // The window runs from the end of the last successful collection up to now.
        val records = host.repository.loadStats(UsageQuery(host.collectedUntil, now), StatsMode.DEFAULT)
            .getOrNull() ?: return Pair(emptyList(), emptySet())
        // Moved on only after a successful read.
        host.collectedUntil = now
        // LinkedHashSet keeps the packages in first-seen order, each once.
        return Pair(records, records.mapTo(LinkedHashSet()) { it.key })
    }
}
