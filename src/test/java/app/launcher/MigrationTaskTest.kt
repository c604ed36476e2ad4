/*
 * Robolectric tests for numbered schema migration steps run on an in-memory SQLite database, plus
 * one test of the dependency scope that hands out table access objects. step runs a single
 * MigrationTask over a wrapper of the database. Each migration test first creates the tables that
 * step expects, runs the step and then reads the results back with rows or columns. After each
 * test the database is closed, and any Koin application that was started is stopped and cleared so
 * that no test sees another's state.
 */
package app.launcher

import android.database.sqlite.SQLiteDatabase
import common.ShapePart
import dralalio.launcher.notification.NotificationCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A null path gives an in-memory database that disappears on close.
     */
    private val db = SQLiteDatabase.create(null)

    @After
    fun close() {
        db.close()
        // Stops global Koin only if it was started, and clears the field so a later test starts
        // from nothing.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private fun step(id: Int) = MigrationTask(id).invoke(SqlDatabase(db))

    /**
     * Returns each row as a list in which integers are Longs, NULL is null and anything else is a
     * String, so assertions compare against values such as 1L; the cursor is closed when the
     * sequence ends.
     */
    private fun rows(sql: String): List<List<Any?>> = db.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { i ->
            if (c.isNull(i)) null else if (c.getType(i) == android.database.Cursor.FIELD_TYPE_INTEGER) c.getLong(i) else c.getString(i)
        } else null }.toList()
    }

    private fun columns(table: String) = rows("PRAGMA table_info($table)").map { it[1] }

    @Test
    fun theDefaultPoolGivesEachTableItsAccessObjectOverTheLaunchersDatabase() {
        val tables = LauncherUtils.koin(context).get(ClassKeys.of(ComponentScope::class.java), named("tables"), null) as ComponentScope
        val widgets = tables.resolve(ClassKeys.of(WidgetDao::class.java), null, null) as WidgetDao
        // The DAO works on the launcher's database file, named "DataBase".
        assertEquals(context.getDatabasePath("DataBase").path, widgets.db.database.path)
        // Resolving the same key twice gives the same instance.
        assertSame(widgets, tables.resolve(ClassKeys.of(WidgetDao::class.java), null, null))
        assertTrue(tables.resolve(ClassKeys.of(CustomIconDao::class.java), null, null) is CustomIconDao)
        assertTrue(tables.resolve(ClassKeys.of(ActivityDao::class.java), null, null) is ActivityDaoImpl)
        assertTrue(tables.resolve(ClassKeys.of(PurchaseDao::class.java), null, null) is PurchaseDao)
        assertTrue(tables.resolve(ClassKeys.of(SurveyDao::class.java), null, null) is SurveyResponseDao)
        assertTrue(tables.resolve(ClassKeys.of(Navigator::class.java), null, null) is Navigator)
    }

    @Test
    fun theCustomIconRebuildKeepsTheIconsInUseAndLinksTheirItems() {
        db.execSQL("CREATE TABLE App (id INTEGER PRIMARY KEY, icon BLOB, flags INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE Shortcut (id INTEGER PRIMARY KEY, icon BLOB, flags INTEGER NOT NULL)")
        // Step 13 creates the CustomIcon table that the inserts below fill.
        step(13)
        // App 1 shows its custom icon (bit 64); app 2 has other flags only.
        db.execSQL("INSERT INTO App VALUES (1, X'01', 65), (2, X'01', 1)")
        for (item in 1..2) {
            db.execSQL("INSERT INTO CustomIcon VALUES ($item, 0, 0, 'pack', 'res', X'01', 0, '~none~', 0, 1)")
        }
        // Step 19 keeps only the icon of app 1, whose flags 65 include bit 64. It links that icon
        // to the app through custom_icon_id, leaves app 2 with null and turns '~none~' into an
        // empty string.
        step(19)
        assertEquals(listOf("id", "item_id", "item_type", "flags", "source_ippn", "icon_package_name",
            "icon_resource_name", "launcher_ippn", "timestamp"), columns("CustomIcon"))
        val icons = rows("SELECT id, item_id, source_ippn, launcher_ippn FROM CustomIcon")
        assertEquals(1, icons.size)
        // The id is skipped here and checked against the App link below.
        assertEquals(listOf(1L, "pack", ""), icons[0].drop(1))
        assertEquals(listOf(listOf(icons[0][0], 1L), listOf(null, 1L)), rows("SELECT custom_icon_id, flags FROM App ORDER BY id"))
        assertTrue("SimilarApp" in rows("SELECT name FROM sqlite_master").map { it[0] })
    }

    @Test
    fun theNotificationRebuildGivesEachChannelItsNewestNameAndCategoriesTheirNumbers() {
        db.execSQL("CREATE TABLE Notification (key TEXT, package TEXT, user INTEGER, post_time INTEGER, " +
            "reference_time INTEGER, removed_time INTEGER, time_zone_offset INTEGER, channel_id TEXT, " +
            "parent_channel_id TEXT, channel_name TEXT, importance INTEGER, sentiment INTEGER, " +
            "removed_reason INTEGER, category TEXT, shortcut_id TEXT, flags INTEGER)")
        db.execSQL("CREATE TABLE Activity (type INTEGER, start_time INTEGER, duration INTEGER)")
        db.execSQL("INSERT INTO Notification VALUES ('a', 'org.example', 0, 1, 1, 0, 0, NULL, NULL, 'Old', 3, NULL, 0, 'msg', NULL, 0)")
        db.execSQL("INSERT INTO Notification VALUES ('b', 'org.example', 0, 2, 2, 0, 0, NULL, NULL, 'New', 3, 1, 0, 'other', NULL, 0)")
        // Type 1 activity over 3 hours goes; an hour stays.
        db.execSQL("INSERT INTO Activity VALUES (1, 0, 14400000), (1, 1, 3600000)")
        // The channel takes the name from the later post, 'New'. Category 'msg' becomes MESSAGE
        // and 'other' becomes 0; a null sentiment becomes −2. 14,400,000 ms is four hours and
        // 3,600,000 ms is one hour.
        step(23)
        assertEquals(listOf(listOf("", "New")), rows("SELECT channel_id, channel_name FROM NotificationChannel"))
        assertEquals(listOf(listOf(1L, NotificationCategory.MESSAGE.asInt.toLong(), -2L), listOf(2L, 0L, 1L)),
            rows("SELECT post_time, category, user_sentiment FROM Notification ORDER BY post_time"))
        assertEquals(listOf(listOf(3600000L)), rows("SELECT duration FROM Activity"))
    }

    @Test
    fun widgetAlignmentsMoveDownOneInOrder() {
        db.execSQL("CREATE TABLE Widget (id INTEGER PRIMARY KEY, alignment INTEGER)")
        db.execSQL("INSERT INTO Widget VALUES (1, 0), (2, 1), (3, 2)")
        // Alignments 1 and 2 each drop by one, while 0 stays at 0.
        step(12)
        assertEquals(listOf(0L, 0L, 1L), rows("SELECT alignment FROM Widget ORDER BY id").map { it[0] })
    }

    @Test
    fun theSurveyStepIsUndoneByTheNextOne() {
        step(24)
        step(25)
        // android_metadata is left out because Android adds it to the database itself.
        assertEquals(listOf("Survey"), rows("SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'android_metadata'").map { it[0] })
        assertEquals(listOf("question_type", "question_reference", "answer", "timestamp", "time_zone_offset", "flags"), columns("Survey"))
    }
}
