/*
 * Opens a plain SQLite file through a SQLiteOpenHelper at SCHEMA_VERSION and runs the
 * table-creating statements both when the file is first made and on every writable open. The item,
 * app and shortcut DAOs are built once over that same helper and handed out by their getters,
 * while the custom icon DAO is built anew on each call. loadNotifications reads the notifications
 * table directly, filtered by time.
 */
package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.database.Cursor;
import app.launcher.AppDao;
import app.launcher.ItemDao;
import app.launcher.ShortcutDao;
import app.launcher.NotificationRecord;
import java.util.ArrayList;
import java.util.List;

/** The database in a plain SQLite file, with the item table the model reads. */
public final class ItemsDatabase extends Database_Impl {
    /** Notifications kept for the summary: one row per channel and post. */
    static final String CREATE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS notifications (package TEXT NOT NULL, "
            + "channel_id TEXT, channel_name TEXT, muted INTEGER NOT NULL DEFAULT 0, count INTEGER NOT NULL DEFAULT 1, "
            + "family INTEGER NOT NULL DEFAULT 0, priority INTEGER NOT NULL DEFAULT 2, vote INTEGER NOT NULL DEFAULT 0, "
            + "posted INTEGER NOT NULL)";

    /** The version DatabaseProvider's migration chain ends at; the builder migrates older files first. */
    public static final int SCHEMA_VERSION = 57;

    /**
     * These three DAOs share one helper with this database, so they all work on the same open
     * file.
     */
    private final ItemDao itemDao;
    private final AppDao appDao;
    private final ShortcutDao shortcutDao;
    private final SQLiteOpenHelper helper;

    public ItemsDatabase(Context context, String name) {
        // A corrupt file is deleted by the corruption handler, so the next open starts a fresh one.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, SCHEMA_VERSION,
                new app.launcher.DatabaseCorruptionHandler(null, new app.launcher.RingBuffer())) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                // Files made before the table existed get it on open.
                if (!db.isReadOnly()) {
                    createTables(db);
                }
            }

            // Makes no schema changes on a version change, so a file of an older version gets its
            // missing tables only from createTables in onOpen.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.helper = helper;
        // The helper opens the file lazily, so building the DAOs here does not touch the disk yet.
        this.itemDao = new ItemDao(helper);
        this.appDao = new app.launcher.AppDaoImpl(helper, this);
        this.shortcutDao = new app.launcher.ShortcutDaoImpl(helper, this);
    }

    /**
     * Runs on every writable open as well as on create, so each statement must succeed on a file
     * that already has its table, as the notifications one does through IF NOT EXISTS.
     */
    private static void createTables(SQLiteDatabase db) {
        db.execSQL(ItemDao.CREATE_TABLE);
        db.execSQL(CREATE_NOTIFICATIONS);
        db.execSQL(AppDao.CREATE_TABLE);
        db.execSQL(ShortcutDao.CREATE_TABLE);
        db.execSQL(app.launcher.CustomIconDao.CREATE_TABLE);
        db.execSQL(app.launcher.ActivityDao.CREATE_TABLE);
        db.execSQL(app.launcher.SurveyResponseDao.CREATE_TABLE);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public AppDao appDao() {
        return appDao;
    }

    @Override
    public ShortcutDao shortcutDao() {
        return shortcutDao;
    }

    @Override
    public app.launcher.CustomIconDao customIconDao() {
        // Builds a new DAO on each call over the writable database, which opens or creates the
        // file if needed.
        return new app.launcher.CustomIconDao(new app.launcher.SqlDatabase(helper.getWritableDatabase()));
    }

    @Override
    public ItemDao getItemDao() {
        return itemDao;
    }

    @Override
    public List<NotificationRecord> loadNotifications(long since) {
        List<NotificationRecord> records = new ArrayList<>();
        // The since time is bound as a parameter. For example, since 1000 returns the rows posted
        // at 1000 or later, in ascending posted order. The try block closes the cursor even if
        // reading a row throws.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT package, channel_id, channel_name, muted, count, "
                + "family, priority, vote, posted FROM notifications WHERE posted >= ? ORDER BY posted",
                new String[]{Long.toString(since)})) {
            while (c.moveToNext()) {
                // Columns are read in the SELECT's order. muted (3) and family (5) are stored as
                // integers, where any nonzero value means true.
                records.add(new NotificationRecord(c.getString(0), c.getString(1), c.getString(2), c.getInt(3) != 0,
                        c.getInt(4), c.getInt(5) != 0, c.getInt(6), c.getInt(7), c.getLong(8)));
            }
        }
        // Returns an empty list, not null, when no row matches.
        return records;
    }
}
