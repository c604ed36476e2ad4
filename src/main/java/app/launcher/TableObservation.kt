package app.launcher

import androidx.work.impl.WorkDatabase_Impl
import java.util.function.Consumer
import kotlinx.coroutines.awaitCancellation

/**
 * Watches [tableNames] of [database] while its coroutine runs: each change is delivered to
 * [collector]; the observer is removed when the coroutine is cancelled. [store] and [completion] are
 * the caller's, handed over as given.
 */
class TableObservation(
    private val database: WorkDatabase_Impl,
    private val collector: TableChangeCollector,
    private val tableNames: Array<String>,
    store: RecentAppsStore,
    completion: IconContinuation?,
) {
    suspend fun run() {
        val observer = Consumer<Set<String>> { tables -> collector.onTablesChanged(tables) }
        // Added before waiting, so no change made after run starts is missed.
        database.addObserver(tableNames, observer)
        try {
            awaitCancellation()
        } finally {
            // awaitCancellation only ever ends by throwing on cancellation, so this removal always
            // runs and the observer never outlives the coroutine.
            database.removeObserver(observer)
        }
    }
}
