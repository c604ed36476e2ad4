/*
 * Exposes two lazily built query sources through suspend query methods. loadRecentItems queries
 * the primary source over a recent time window and stores the results, capped by the settings
 * limit, on the cache store's executor.
 */
package app.launcher

import android.content.Context
import java.util.Calendar

class RecentThumbnailRepository(
    private val context: Context,
    private val scope: CacheStore,
    private val settings: LauncherSettings,
    private val store: PermissionProvider,
    private val loader: UserProfileCache
) : Scheduler2 {

    private val primaryProvider = LazyHolder { loader.primaryQuery() }
    private val secondaryProvider = LazyHolder { store.secondaryQuery() }

    suspend fun queryPrimary(b1: PendingStep, set: Set<String>) = primaryProvider.getValue().query(b1, set)

    suspend fun queryPrimaryFiltered(b1: PendingStep, set: Set<String>) = primaryProvider.getValue().queryFiltered(b1, set)

    suspend fun querySecondary(b1: PendingStep) = secondaryProvider.getValue().query(b1)

    suspend fun loadRecentItems() {
        // Range ends now and starts six days before the normalized calendar date
        val calendar = Calendar.getInstance()
        val end = calendar.timeInMillis
        CalendarUtils.normalize(calendar)
        calendar.add(Calendar.DAY_OF_YEAR, -6)
        val start = calendar.timeInMillis
        // This cast throws ClassCastException if settings is any LauncherSettings implementation
        // other than LauncherSettingsImpl.
        val limit = (settings as LauncherSettingsImpl).limit
        val b = PendingStep(start, end)
        // An empty filter set is passed, so the filtered primary query gets no entries to filter
        // by.
        val recent = queryPrimaryFiltered(b, EmptySetHolder.INSTANCE)
        val zero = StoreRecentItemsTask(scope, recent, limit, 0)
        TaskRunner.runIn(scope.executor, zero)
    }

    companion object
}
