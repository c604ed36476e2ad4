/*
 * Checks DatabaseProvider against the launcher's "DataBase" file. Saved rows survive reopening.
 * The stored version equals ItemsDatabase.SCHEMA_VERSION. A version 56 file is migrated to 57, and
 * version 39 is refused with an IllegalStateException. open() runs the provider's suspending
 * invoke inside runBlocking and returns its database.
 */
package app.launcher

import android.database.sqlite.SQLiteDatabase
import dralalio.launcher.savesystem.ItemsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new provider, so the second open in a test reads what the first one left
     * on disk.
     */
    private fun open() = runBlocking { DatabaseProvider(context)() }.database

    /**
     * The parent directory is created so that the raw SQLite opens below can create the file
     * before the provider has run.
     */
    private fun file() = context.getDatabasePath("DataBase").also { it.parentFile!!.mkdirs() }

    @Test
    fun aSavedItemSurvivesReopening() {
        open().getWritableDatabase().execSQL("INSERT INTO items VALUES (3, 'org.example', 0, 'Example', 'intent:#Intent;end')")
        assertEquals("Example", open().getItemDao().findById(3).label)
        SQLiteDatabase.openDatabase(file().path, null, SQLiteDatabase.OPEN_READONLY).use {
            assertEquals(ItemsDatabase.SCHEMA_VERSION, it.version)
        }
    }

    @Test
    fun anOlderSchemaIsMigratedUpToTheCurrentVersion() {
        SQLiteDatabase.openOrCreateDatabase(file(), null).use {
            // A version 56 file with only the older EVIDENCE_LOG table. The upgrade must add
            // MEANING_DEBT and an index on ts.
            it.execSQL("CREATE TABLE ${EntityNames.EVIDENCE_LOG} (ts INTEGER NOT NULL, domain TEXT)")
            it.version = 56
        }
        // getWritableDatabase opens the file, which runs the upgrade from 56.
        open().getWritableDatabase().execSQL("INSERT INTO items VALUES (1, 'org.example', 0, 'Example', 'intent:#Intent;end')")
        SQLiteDatabase.openDatabase(file().path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(57, db.version)
            db.rawQuery("SELECT name FROM sqlite_master WHERE name IN (?, ?)",
                arrayOf(EntityNames.MEANING_DEBT, "index_EVIDENCE_LOG_ts")).use { assertEquals(2, it.count) }
        }
    }

    @Test
    fun aVersionWithNoMigrationPathIsRefused() {
        // No migration path starts at 39, so opening fails. The message names both ends, "from 39
        // to 57".
        SQLiteDatabase.openOrCreateDatabase(file(), null).use { it.version = 39 }
        val error = assertThrows(IllegalStateException::class.java) { open() }
        assertTrue(error.message!!.contains("from 39 to 57"))
    }
}
