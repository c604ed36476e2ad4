package app.launcher

import java.util.Calendar

/**
 * Holds the apps' usage loaded for the stats screen and what has been collected since. Collected
 * sessions replace the loaded ones once those are stale; the packages seen meanwhile are kept in
 * [badgeCount].
 */
class UsageStatsController(val repository: AppUsageRepository) {
    /** Packages seen by the collections; their number is the badge shown. */
    val badgeCount: MutableSet<String> = LinkedHashSet()

    /** Set while the stats are not shown; collected sessions are then only counted for the badge. */
    @Volatile
    var userTypes: Boolean = false

    /** Where the next collection starts: the end of the last one. */
    @Volatile
    var collectedUntil: Long = startOfDay(System.currentTimeMillis())

    /** The sessions shown, in the order they ended. */
    var stats: List<UsageRecord> = emptyList()
        private set
    /**
     * This is 0 until the first reload, which falls on another day than now, so the stats start
     * out stale.
     */
    var loadedAt: Long = 0L
        private set

    /** Counts publications of [stats], so a screen can tell that it should redraw. */
    val published = ObservableValue(0)

    /**
     * When the loaded stats go stale: [REFRESH_INTERVAL] after loading, and at once when they were
     * loaded on another day than [now].
     */
    fun getLoadedIcon(now: Long): Long =
        if (startOfDay(loadedAt) != startOfDay(now)) loadedAt else loadedAt + REFRESH_INTERVAL

    /** Replaces the loaded sessions with [records]; publishes the change when [notify]. */
    fun reload(records: List<UsageRecord>, notify: Boolean) {
        stats = records
        // Stamped at reload, so staleness counts from when the records were set.
        loadedAt = System.currentTimeMillis()
        // Published after loadedAt is set, so observers see the new time.
        if (notify) publish()
    }

    /** Publishes the loaded sessions again when [notify]. */
    fun refresh(records: List<UsageRecord>?, notify: Boolean, reset: Boolean) {
        // stats and loadedAt stay as they are; observers are only told again.
        if (notify) publish()
    }

    private fun publish() {
        // The value is read as an Int, and each publish adds one, so 3 becomes 4.
        published.value = (published.value as Int) + 1
    }

    companion object {
        /**
         * Fifteen minutes: 15 × 60 × 1000 = 900000 ms.
         */
        const val REFRESH_INTERVAL = 15 * 60 * 1000L

        /**
         * Uses the device's default time zone, so day boundaries follow the user's clock.
         */
        private fun startOfDay(time: Long): Long = Calendar.getInstance().run {
            timeInMillis = time
            CalendarUtils.normalize(this)
            timeInMillis
        }
    }
}
