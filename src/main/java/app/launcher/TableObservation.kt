package app.launcher

import androidx.work.impl.WorkDatabase_Impl
import java.util.function.Consumer
import kotlinx.coroutines.awaitCancellation

/**
 * Watches [tableNames] of [database] while its coroutine runs: each change is recorded in [store]
 * and delivered to [collector]; the observer is removed when the coroutine is cancelled.
 */
class TableObservation(
    private val database: WorkDatabase_Impl,
    private val collector: TableChangeCollector,
    private val tableNames: Array<String>,
    private val store: RecentAppsStore,
    private val completion: IconContinuation?,
) {
    suspend fun run() {
        val observer = Consumer<Set<String>> { tables ->
            store.record(tables)
            collector.onTablesChanged(tables)
        }
        database.addObserver(tableNames, observer)
        try {
            awaitCancellation()
        } finally {
            database.removeObserver(observer)
        }
    }
}
