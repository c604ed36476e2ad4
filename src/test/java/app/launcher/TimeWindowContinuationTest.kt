/*
 * Checks that timeWindow stores a usage window in the usage_window table only when its end lies
 * after the state's windowStart by no more than a day. The ShowingSurveyState carries the start, a
 * config and the DAO. rows() reads back every stored row as api, flags, start and duration.
 */
package app.launcher

import android.database.sqlite.SQLiteDatabase
import android.os.Build
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeWindowContinuationTest {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so each test instance starts with a
     * fresh table.
     */
    private val dao = WindowDao(SQLiteDatabase.create(null))
    private val state = ShowingSurveyState().apply {
        windowStart = 1_000_000L
        config = object : SurveyConfig { override fun getRank() = 2 }
        dao = this@TimeWindowContinuationTest.dao
    }

    private fun rows(): List<List<Long>> =
        dao.database.rawQuery("SELECT api, flags, start, duration FROM usage_window", null).use { c ->
            generateSequence { if (c.moveToNext()) List(4) { c.getLong(it) } else null }.toList()
        }

    @Test
    fun anHourWindowIsStoredWithItsStartAndLength() {
        runBlocking { timeWindow(1_000_000L + 3_600_000L, state) }
        // An end one hour after the start gives a duration of 3 600 000 ms, stored with the
        // running SDK level and flags 0.
        assertEquals(listOf(listOf(Build.VERSION.SDK_INT.toLong(), 0L, 1_000_000L, 3_600_000L)), rows())
    }

    @Test
    fun emptyBackwardsAndOverADayWindowsAreNotStored() {
        runBlocking {
            timeWindow(1_000_000L, state)
            timeWindow(999_000L, state)
            // A day is 86 400 000 ms, so this end is one ms over the limit; the two calls before
            // it end at or before the start and so give no positive length.
            timeWindow(1_000_000L + 24 * 60 * 60 * 1000L + 1, state)
        }
        assertEquals(emptyList<List<Long>>(), rows())
    }
}
