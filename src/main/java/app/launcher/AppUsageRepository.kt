package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import dralalio.launcher.usage.stats.UnknownAppUseException

/** Reads the apps' foreground sessions from the system's usage events. */
class AppUsageRepository(private val context: Context) {
    val appInfoLookup = AppInfoLookup(context)
    val errorReporter: Any = ErrorReporter.INSTANCE
    private val access = UsageStatsSource(context)

    /**
     * One record per finished session, in the order the sessions ended; a session still open at
     * the query's end counts up to that end. Failure to read (no usage access) is an
     * UnknownAppUseException.
     */
    fun loadStats(query: UsageQuery, mode: StatsMode): Result<List<UsageRecord>?> = try {
        // Without usage access the system answers with no events instead of failing: that is no read.
        if (!access.isAvailable) throw SecurityException("no usage access")
        when (mode) {
            StatsMode.DEFAULT -> {
                val manager = context.getSystemService(UsageStatsManager::class.java)
                val events = manager.queryEvents(query.startMillis, query.endMillis)
                // No events from the manager give success(null), not an empty list.
                Result.success(events?.let { sessions(it, query.endMillis) })
            }
        }
    } catch (e: RuntimeException) {
        // Only RuntimeExceptions are caught (SecurityException among them); they come back as
        // failures, never thrown.
        Result.failure(UnknownAppUseException(e))
    }

    private fun sessions(events: UsageEvents, endMillis: Long): List<UsageRecord> {
        // putIfAbsent below keeps the first resume of a package, so a second resume does not
        // restart its session.
        val started = LinkedHashMap<String, Long>()
        val records = ArrayList<UsageRecord>()
        // One Event is reused, as getNextEvent fills in the one it is given.
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> started.putIfAbsent(event.packageName, event.timeStamp)
                UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED ->
                    started.remove(event.packageName)?.let { records += UsageRecord(event.packageName, event.timeStamp - it) }
            }
        }
        // Sessions still open end at the query's end: resumed at 7000 with endMillis 10000 gives
        // 3000 ms.
        started.forEach { (pkg, start) -> records += UsageRecord(pkg, endMillis - start) }
        return records
    }
}
