package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;

/** The stored shortcut rows, in the database's Shortcut table; a failed read throws SQLException. */
public class ShortcutDao {
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "package_name TEXT NOT NULL, user INTEGER NOT NULL, shortcut_id TEXT NOT NULL, type INTEGER NOT NULL DEFAULT 0, "
            + "flags INTEGER NOT NULL DEFAULT 0, label TEXT, long_label TEXT, timestamp INTEGER NOT NULL DEFAULT 0)";

    private static final String COLUMNS = "package_name, user, shortcut_id, type, flags, label, long_label, timestamp";

    private final SQLiteOpenHelper helper;

    public ShortcutDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public ArrayList<ShortcutEntity> getAll() {
        return read("SELECT " + COLUMNS + " FROM Shortcut", null);
    }

    /** The package's stored shortcuts of the profile with this serial, as AppInfo. */
    public Collection<AppInfo> queryShortcuts(String packageName, long userSerial) {
        ArrayList<AppInfo> infos = new ArrayList<>();
        for (ShortcutEntity e : read("SELECT " + COLUMNS + " FROM Shortcut WHERE package_name = ? AND user = ?",
                new String[]{packageName, Long.toString(userSerial)})) {
            infos.add(new ShortcutAppInfo(e.packageName, e.userSerial, e.shortcutId, e.lastUpdated, true, e.label, e.longLabel));
        }
        return infos;
    }

    public ShortcutEntity findShortcut(long userSerial, String packageName, String shortcutId) {
        ArrayList<ShortcutEntity> rows = read("SELECT " + COLUMNS + " FROM Shortcut WHERE user = ? AND package_name = ? "
                + "AND shortcut_id = ?", new String[]{Long.toString(userSerial), packageName, shortcutId});
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row's id, null when there is none. */
    public Integer queryId(long userSerial, String packageName, String shortcutId) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id FROM Shortcut WHERE user = ? AND package_name = ? "
                + "AND shortcut_id = ?", new String[]{Long.toString(userSerial), packageName, shortcutId})) {
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    private ArrayList<ShortcutEntity> read(String sql, String[] args) {
        ArrayList<ShortcutEntity> rows = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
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
