/*
 * Robolectric tests for AbstractSaveOperation's retry and rollback. They use a subclass that
 * inserts one App row per attempt and throws SQLiteException for the first failures attempts. The
 * tests check that a success after a failure keeps only the successful attempt's row and hands
 * back its result. They also check that running out of attempts leaves no row and rethrows.
 */
package app.launcher

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbstractSaveOperationTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A real database from DatabaseProvider, opened once for each test instance.
     */
    private val database = runBlocking { DatabaseProvider(context)() }.database
    private val config = ViewConfigImpl(context.getSharedPreferences("settings", 0))

    /** Writes one App row per attempt; fails the first failures attempts. */
    private inner class RenameSave(launch: Boolean, scope: kotlinx.coroutines.CoroutineScope, attempts: Int,
                                   var failures: Int) : AbstractSaveOperation(launch, scope, config, database, attempts) {
        var tries = 0
        var saved: Any? = null

        override fun execute(session: DatabaseSession): Any? {
            tries++
            session.database.execSQL("INSERT OR REPLACE INTO App (package_name, class_name, user, label) VALUES (?, ?, 0, ?)",
                arrayOf("org.example", "Main", "try $tries"))
            // The row is written before the throw. A surviving "try 1" label would therefore show
            // that the failed attempt was not rolled back.
            if (tries <= failures) throw SQLiteException("busy")
            return tries
        }

        override fun onResult(result: Any?) {
            saved = result
        }
    }

    private fun label() = database.getWritableDatabase()
        .rawQuery("SELECT label FROM App WHERE package_name = ?", arrayOf("org.example"))
        .use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun aLaunchedSaveCommitsItsRowsAndHandsBackTheResult(): Unit = runBlocking {
        // Launched in the runBlocking scope, and yield lets it run before the asserts. With three
        // attempts and one failure, the second try succeeds and returns 2.
        val save = RenameSave(true, this, 3, 1)
        kotlinx.coroutines.yield()
        assertEquals(2, save.saved)
        // The failed first attempt was rolled back; the second one's row stays.
        assertEquals("try 2", label())
        // One operation waits for the database once.
        assertThrows(IllegalStateException::class.java) { runBlocking { save.awaitDatabase() } }
    }

    @Test
    fun aSaveThatFailsEveryAttemptLeavesNoRowAndThrows() {
        // Not launched, so awaitDatabase runs it. Two attempts against five failures means both
        // attempts throw, and tries stops at 2.
        val save = RenameSave(false, kotlinx.coroutines.GlobalScope, 2, 5)
        assertThrows(SQLiteException::class.java) { runBlocking { save.awaitDatabase() } }
        assertEquals(2, save.tries)
        assertEquals(null, label())
    }
}
