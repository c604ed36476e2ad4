/*
 * Keeps shortcut rows in the Shortcut table of an SQLite database opened through the helper.
 * Writes go through InsertAdapter on the writable database, matched by package, profile serial and
 * shortcut id. Reads run raw queries and build ShortcutEntity objects from the eight columns in
 * COLUMNS only, so the entities' other fields (id, icons, counters) stay at their defaults. The
 * constructor opens the writable database at once.
 */
package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;

/** The stored shortcut rows, in the database's Shortcut table; a failed read throws SQLException. */
public class ShortcutDao {
    /**
     * Most columns are NOT NULL with a default, so an insert that leaves them out still succeeds;
     * label, long_label, class_name, original_label, icon_res, custom_icon_id and the icon blobs
     * may be NULL.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "package_name TEXT NOT NULL, user INTEGER NOT NULL, shortcut_id TEXT NOT NULL, type INTEGER NOT NULL DEFAULT 0, "
            + "flags INTEGER NOT NULL DEFAULT 0, label TEXT, long_label TEXT, timestamp INTEGER NOT NULL DEFAULT 0, "
            // The columns of the icon rows the icon cache reload writes and the icon repopulation reads.
            + "class_name TEXT, launch_intents TEXT NOT NULL DEFAULT '', categories TEXT NOT NULL DEFAULT '', "
            + "original_label TEXT, normalized_label TEXT NOT NULL DEFAULT '', section_label TEXT NOT NULL DEFAULT '', "
            + "original_icon BLOB, time_stamp INTEGER NOT NULL DEFAULT 0, fallback_app_id INTEGER NOT NULL DEFAULT 0, "
            + "app_id INTEGER NOT NULL DEFAULT 0, usage INTEGER NOT NULL DEFAULT 0, icon_res TEXT, "
            + "rank INTEGER NOT NULL DEFAULT 0, custom_icon_id INTEGER, icon BLOB, icon_not_badged BLOB, "
            + "original_icon_color INTEGER NOT NULL DEFAULT 0, icon_color INTEGER NOT NULL DEFAULT 0)";

    /**
     * The order fixes the cursor indexes read uses: 0 package_name, 1 user, 2 shortcut_id, 3 type,
     * 4 flags, 5 label, 6 long_label, 7 timestamp. Reordering it breaks read.
     */
    private static final String COLUMNS = "package_name, user, shortcut_id, type, flags, label, long_label, timestamp";

    private final SQLiteOpenHelper helper;

    /** The same database, for queries written where they are run and for transactions. */
    public final SqlDatabase db;
    public final InsertAdapter insertAdapter;

    public ShortcutDao(SQLiteOpenHelper helper) {
        this.helper = helper;
        this.db = new SqlDatabase(helper.getWritableDatabase());
        this.insertAdapter = new InsertAdapter(db);
    }

    /** The ids of all rows. */
    public ArrayList<Integer> loadIds() {
        db.assertNotMainThread();
        ArrayList<Integer> ids = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws; an empty table gives an
        // empty list.
        try (Cursor c = db.database.rawQuery("SELECT id FROM Shortcut", null)) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        }
        return ids;
    }

    /**
     * Writes rows; a row of the same package, profile and shortcut id as a stored one takes its
     * place, and id 0 gets a new id.
     */
    public static final class InsertAdapter {
        public final SqlDatabase db;

        public InsertAdapter(SqlDatabase db) {
            this.db = db;
        }

        public void insertAll(java.util.List<ShortcutEntity> rows) {
            for (ShortcutEntity row : rows) {
                android.content.ContentValues values = new android.content.ContentValues();
                values.put("package_name", row.packageName);
                values.put("class_name", row.className);
                values.put("user", row.userSerial);
                values.put("shortcut_id", row.shortcutId);
                values.put("launch_intents", row.launchIntents);
                values.put("categories", row.categories);
                values.put("label", row.label);
                // A null original label stays NULL; otherwise its text is stored, without any
                // spans.
                values.put("original_label", row.originalLabel == null ? null : row.originalLabel.toString());
                values.put("normalized_label", String.valueOf(row.normalizedLabel));
                values.put("section_label", row.sectionLabel);
                values.put("flags", row.flags);
                values.put("icon", row.iconData);
                values.put("icon_not_badged", row.iconNotBadged);
                values.put("icon_color", row.iconColor);
                values.put("original_icon", row.originalIcon);
                values.put("original_icon_color", row.originalIconColor);
                values.put("time_stamp", row.timeStamp);
                values.put("timestamp", row.lastUpdated);
                values.put("type", row.kind);
                values.put("fallback_app_id", row.fallbackAppId);
                values.put("app_id", row.appId);
                values.put("usage", row.usage);
                values.put("icon_res", row.iconRes);
                values.put("long_label", row.longLabel);
                values.put("rank", row.rank);
                values.put("custom_icon_id", row.customIconId);
                // Looks for a stored row with the same three values. The id column is never put
                // into values, so an update keeps the stored id and an insert gets a new one from
                // AUTOINCREMENT.
                Integer stored = null;
                try (Cursor c = db.database.rawQuery("SELECT id FROM Shortcut WHERE package_name = ? AND user = ? "
                        + "AND shortcut_id = ?", new String[]{row.packageName, Long.toString(row.userSerial), row.shortcutId})) {
                    if (c.moveToFirst()) {
                        stored = c.getInt(0);
                    }
                }
                if (stored != null) {
                    db.database.update("Shortcut", values, "id = ?", new String[]{stored.toString()});
                } else {
                    // insertOrThrow throws SQLException when the insert fails, for example on a
                    // null package_name or shortcut_id; rows before it stay written unless the
                    // caller runs this in a transaction.
                    db.database.insertOrThrow("Shortcut", null, values);
                }
            }
        }
    }

    public ArrayList<ShortcutEntity> getAll() {
        return read("SELECT " + COLUMNS + " FROM Shortcut", null);
    }

    /** The package's stored shortcuts of the profile with this serial, as AppInfo. */
    public Collection<AppInfo> queryShortcuts(String packageName, long userSerial) {
        ArrayList<AppInfo> infos = new ArrayList<>();
        for (ShortcutEntity e : read("SELECT " + COLUMNS + " FROM Shortcut WHERE package_name = ? AND user = ?",
                new String[]{packageName, Long.toString(userSerial)})) {
            // Stored rows are always reported visible; the entity's label and long label become
            // the info's short and long labels.
            infos.add(new ShortcutAppInfo(e.packageName, e.userSerial, e.shortcutId, e.lastUpdated, true, e.label, e.longLabel));
        }
        return infos;
    }

    public ShortcutEntity findShortcut(long userSerial, String packageName, String shortcutId) {
        ArrayList<ShortcutEntity> rows = read("SELECT " + COLUMNS + " FROM Shortcut WHERE user = ? AND package_name = ? "
                + "AND shortcut_id = ?", new String[]{Long.toString(userSerial), packageName, shortcutId});
        // Answers only the first matching row; null when none matches.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row's id, null when there is none. */
    public Integer queryId(long userSerial, String packageName, String shortcutId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id FROM Shortcut WHERE user = ? AND package_name = ? "
                + "AND shortcut_id = ?", new String[]{Long.toString(userSerial), packageName, shortcutId})) {
            // The ternary boxes the id, so no match gives null rather than 0.
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    private ArrayList<ShortcutEntity> read(String sql, String[] args) {
        ArrayList<ShortcutEntity> rows = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                // The constructor takes columns 0, 1, 2, 3 and 5; flags, long label and timestamp
                // are set after. A row ('pkg', 0, 'id1', 0, 128, 'Mail', NULL, 5) gives label
                // "Mail", flags 128, longLabel null and lastUpdated 5.
                ShortcutEntity e = new ShortcutEntity(c.getString(0), c.getLong(1), c.getString(2), c.getInt(3), c.getString(5));
                e.flags = c.getInt(4);
                e.longLabel = c.getString(6);
                e.lastUpdated = c.getLong(7);
                rows.add(e);
            }
        }
        return rows;
    }
}
