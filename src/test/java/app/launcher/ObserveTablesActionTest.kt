/*
 * Checks that RecentAppsStore.ObserveTablesAction reports, for each committed transaction, which
 * watched tables of a Room database changed, and that it stops once its coroutine is cancelled.
 * The WorkDatabase_Impl instance serves only as a Room database: the test creates three bare
 * tables itself and watches two. Writes run in runInTransaction blocks, and seen collects one set
 * of table names for each report.
 */
package app.launcher

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ObserveTablesActionTest {
    @Test
    fun writesToObservedTablesReachTheCollectorUntilTheObservationEnds(): Unit = runBlocking {
        val database = WorkDatabase_Impl(RuntimeEnvironment.getApplication(), "work")
        val db = database.getWritableDatabase()
        db.execSQL("CREATE TABLE WorkSpec (id TEXT PRIMARY KEY, state INTEGER)")
        db.execSQL("CREATE TABLE WorkTag (tag TEXT, work_spec_id TEXT)")
        db.execSQL("CREATE TABLE Preference (key TEXT PRIMARY KEY)")
        val seen = ArrayList<Set<String>>()
        val store = RecentAppsStore()
        // UNDISPATCHED runs the body at once up to its first suspension, so the observer is in
        // place before the first transaction; a default start under runBlocking would wait until
        // the test body suspends and miss the writes.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            store.ObserveTablesAction(database, arrayOf("WorkSpec", "WorkTag"), TableChangeCollector { seen += it })
        }
        // One transaction touches WorkSpec and the unwatched Preference, and yields a single set
        // holding only WorkSpec.
        database.runInTransaction {
            db.execSQL("INSERT INTO WorkSpec VALUES (?, ?)", arrayOf<Any>("a", 0))
            db.execSQL("INSERT INTO Preference VALUES (?)", arrayOf("k"))
        }
        // An unobserved table alone tells no one.
        database.runInTransaction { db.execSQL("DELETE FROM Preference") }
        database.runInTransaction { db.execSQL("INSERT INTO WorkTag VALUES (?, ?)", arrayOf("t", "a")) }
        assertEquals(listOf(setOf("WorkSpec"), setOf("WorkTag")), seen)

        job.cancel()
        // yield lets the cancelled coroutine finish unwinding before the next write.
        yield()
        database.runInTransaction { db.execSQL("UPDATE WorkSpec SET state = ?", arrayOf<Any>(1)) }
        // Still two reports: the update after cancelling is not collected.
        assertEquals(2, seen.size)
    }
}
