/*
 * Checks recovery from corrupt SQLite files. Opening ItemsDatabase on a garbage file still gives a
 * working items table. DatabaseCorruptionHandler.onCorruption closes an open database, deletes its
 * file, and leaves a SqlDatabase wrapper in the RingBuffer's cachedDatabase field. The handler is
 * built with null as its first argument and the RingBuffer as its holder.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.savesystem.ItemsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DatabaseCorruptionHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aCorruptItemsFileIsReplacedByAFreshDatabase() throws Exception {
        File file = context.getDatabasePath("corrupt.db");
        file.getParentFile().mkdirs();
        // 64 repetitions of a 20-byte ASCII phrase give 1280 bytes without the SQLite file header,
        // so SQLite cannot open it as a database.
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 64; i++) out.write("not a database file ".getBytes(StandardCharsets.US_ASCII));
        }
        ItemsDatabase db = new ItemsDatabase(context, "corrupt.db");
        // The values are given by position in the items table's column order. Reading id 7 back
        // through the DAO proves the table was recreated.
        db.getWritableDatabase().execSQL("INSERT INTO items VALUES (7, 'org.example', 0, 'Example', 'intent:#Intent;end')");
        assertEquals("org.example", db.getItemDao().findById(7).packageName);
    }

    @Test
    public void anOpenDatabaseIsClosedAndItsFileDeleted() {
        File file = context.getDatabasePath("open.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE t (x INTEGER)");
        // A fresh holder; after the call it must hold a new wrapper.
        RingBuffer holder = new RingBuffer();
        // Because the database is still open, the handler has to close it before the file can go.
        new DatabaseCorruptionHandler(null, holder).onCorruption(db);
        assertFalse(db.isOpen());
        assertFalse(file.exists());
        assertTrue(holder.cachedDatabase instanceof SqlDatabase);
    }

    @Test
    public void aClosedDatabaseHasOnlyItsMainFileDeleted() {
        File file = context.getDatabasePath("closed.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.close();
        RingBuffer holder = new RingBuffer();
        // A wrapper for this same database is cached in advance, so the identity check below can
        // show it is kept and not replaced.
        SqlDatabase cached = new SqlDatabase(db);
        holder.cachedDatabase = cached;
        new DatabaseCorruptionHandler(null, holder).onCorruption(db);
        // Even though the database was already closed, the main file is still removed.
        assertFalse(file.exists());
        // The wrapper of this same database is reused.
        assertTrue(holder.cachedDatabase == cached);
    }
}
