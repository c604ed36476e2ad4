/*
 * Checks the generated update adapters on ShortcutDaoImpl and AppDaoImpl. Each rewrites the row
 * whose id matches and returns how many rows changed. The file also checks DatabaseRangeUpdate,
 * which moves one item and shifts the items in between. After each test the Koin container is
 * stopped and ShapePart.koinApplication is cleared, so the next LauncherModules.initialize starts
 * from nothing.
 */
package app.launcher

import android.database.sqlite.SQLiteDatabase
import common.ShapePart
import dralalio.launcher.savesystem.Database
import dralalio.launcher.savesystem.ItemsDatabase
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Row updates change the rows of the launcher's database. */
@RunWith(RobolectricTestRunner::class)
class DatabaseUpdatesTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    /**
     * Reads the first column of the first row. The queries join several columns with "|" so one
     * string comparison checks them all.
     */
    private fun SQLiteDatabase.text(sql: String): String =
        rawQuery(sql, null).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun updateAdaptersRewriteShortcutAndAppRowsByTheirIds() {
        val db = ItemsDatabase(context, "updates.db")
        val shortcuts = db.shortcutDao() as ShortcutDaoImpl
        // The entity is inserted with id 0. Its real id is then looked up with queryId using 0,
        // "org.example" and "compose".
        val row = ShortcutEntity(0, "org.example", null, 0, "compose", "", "", "Compose", null,
            NormalizedLabel.of("Compose"), "C", 0, null, 0, 0, 0, 0, 0, null, null, 0, null)
        // Set after construction, to check that insertAll keeps lastUpdated.
        row.lastUpdated = 7L
        shortcuts.insertAdapter.insertAll(listOf(row))
        val id = shortcuts.queryId(0, "org.example", "compose")!!
        assertEquals(7L, shortcuts.all.single().lastUpdated)

        // A full entity update replaces every column. The SQL check below reads label "Write",
        // original_label "Compose" and usage 3.
        val renamed = ShortcutEntity(id, "org.example", null, 0, "compose", "", "", "Write", "Compose",
            NormalizedLabel.of("Write"), "W", 0x80, null, 5, 0, 0, 0, 3, null, null, 1, null)
        assertEquals(1, shortcuts.update(renamed))
        val sql = db.writableDatabase
        assertEquals("Write|Compose|3", sql.text("SELECT label || '|' || original_label || '|' || usage FROM Shortcut"))
        // The narrower ShortcutSummary update also returns 1 for the one matching row. It sets
        // label "Mail", usage 9 and custom_icon_id 4.
        assertEquals(1, shortcuts.update(ShortcutSummary(id, "org.example", null, 0, "compose", "", "Mail",
            NormalizedLabel.of("Mail"), "M", 0, 0, 9, 4L)))
        // The edit leaves the columns it does not name as they were.
        assertEquals("Mail|Compose|9|4", sql.text("SELECT label || '|' || original_label || '|' || usage || '|' || custom_icon_id FROM Shortcut"))
        // An id no row has changes nothing.
        assertEquals(0, shortcuts.update(ShortcutSummary(id + 1, "org.example", null, 0, "x", "", "X",
            NormalizedLabel.of("X"), "X", 0, 0, 0, null)))

        // Only four columns are given; the rest of the App row takes its column defaults.
        sql.execSQL("INSERT INTO App (package_name, class_name, user, label) VALUES ('org.example', 'org.example.Main', 0, 'Example')")
        val app = (db.appDao() as AppDaoImpl).all.single()
        app.label = "Sample"
        app.normalizedLabel = NormalizedLabel.of("Sample")
        app.versionCode = 12
        // The stored normalized_label reads "sample", which is what NormalizedLabel.of("Sample")
        // produced, alongside version_code 12.
        assertEquals(1, (db.appDao() as AppDaoImpl).update(app))
        assertEquals("Sample|sample|12", sql.text("SELECT label || '|' || normalized_label || '|' || version_code FROM App"))
    }

    @Test
    fun rangeUpdateMovesAnItemAndShiftsTheOnesBetween() {
        // The range update gets its Database from the Koin container, so the container must be
        // started first.
        LauncherModules.initialize(context)
        val items = GlobalContext.get().get<Database>().itemDao()
        // Rows 1 to 4 with packages org.app1 to org.app4, so the list order shows every move.
        for (id in 1..4) GlobalContext.get().get<Database>().getWritableDatabase()
            .execSQL("INSERT INTO items VALUES (?, ?, 0, ?, ?)", arrayOf<Any>(id, "org.app$id", "App $id", "intent:$id"))
        // A minimal TaskScope whose context is empty, just enough for SuspendingTask.execute to
        // run.
        val scope = object : TaskScope {
            override val coroutineContext = EmptyCoroutineContext
        }
        // Moving 1 to 3 turns [1,2,3,4] into [2,3,1,4]. Items 2 and 3 shift up one place, and the
        // result 3 matches the three items in the range.
        val block = DatabaseRangeUpdate(DatabaseHandle(GlobalContext.get().get()), 1, 3, null)
        assertEquals(3, SuspendingTask(block).execute(scope, null, null))
        assertEquals(listOf("org.app2", "org.app3", "org.app1", "org.app4"), items.all.map { it.packageName })
        // Moving back up shifts the others down again.
        assertEquals(3, SuspendingTask(DatabaseRangeUpdate(DatabaseHandle(GlobalContext.get().get()), 3, 1, null))
            .execute(scope, null, null))
        assertEquals(listOf("org.app1", "org.app2", "org.app3", "org.app4"), items.all.map { it.packageName })
    }
}
