package app.launcher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The Shortcut table: app shortcuts and the activities' icon records. */
public final class ShortcutDao {
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "package_name TEXT NOT NULL, class_name TEXT, user INTEGER NOT NULL, shortcut_id TEXT NOT NULL, "
            + "launch_intents TEXT NOT NULL, categories TEXT NOT NULL, label TEXT NOT NULL, original_label TEXT, "
            + "normalized_label TEXT NOT NULL, section_label TEXT NOT NULL, flags INTEGER NOT NULL, icon BLOB, "
            + "icon_not_badged BLOB, icon_color INTEGER NOT NULL DEFAULT 0, original_icon BLOB, "
            + "original_icon_color INTEGER NOT NULL DEFAULT 0, time_stamp INTEGER NOT NULL, type INTEGER NOT NULL, "
            + "fallback_app_id INTEGER NOT NULL, app_id INTEGER NOT NULL, usage INTEGER NOT NULL, icon_res TEXT, "
            + "long_label TEXT, rank INTEGER NOT NULL, custom_icon_id INTEGER, UNIQUE (package_name, user, shortcut_id))";

    public final SqlDatabase db;
    public final InsertAdapter insertAdapter;

    public ShortcutDao(SqlDatabase db) {
        this.db = db;
        this.insertAdapter = new InsertAdapter(db);
    }

    /** The ids of all rows. */
    public ArrayList<Integer> loadIds() {
        db.assertNotMainThread();
        ArrayList<Integer> ids = new ArrayList<>();
        try (Cursor c = db.database.rawQuery("SELECT id FROM Shortcut", null)) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        }
        return ids;
    }

    /** Writes rows, a row with the same package, user and shortcut id replaced; id 0 gets a new id. */
    public static final class InsertAdapter {
        public final SqlDatabase db;

        public InsertAdapter(SqlDatabase db) {
            this.db = db;
        }

        public void insertAll(List<ShortcutEntity> rows) {
            for (ShortcutEntity row : rows) {
                ContentValues values = new ContentValues();
                if (row.id != 0) {
                    values.put("id", row.id);
                }
                values.put("package_name", row.packageName);
                values.put("class_name", row.className);
                values.put("user", row.userSerial);
                values.put("shortcut_id", row.shortcutId);
                values.put("launch_intents", row.launchIntents);
                values.put("categories", row.categories);
                values.put("label", row.label);
                values.put("original_label", row.originalLabel);
                values.put("normalized_label", String.valueOf(row.normalizedLabel));
                values.put("section_label", row.sectionLabel);
                values.put("flags", row.flags);
                values.put("icon", row.icon);
                values.put("icon_not_badged", row.iconNotBadged);
                values.put("icon_color", row.iconColor);
                values.put("original_icon", row.originalIcon);
                values.put("original_icon_color", row.originalIconColor);
                values.put("time_stamp", row.timeStamp);
                values.put("type", row.type);
                values.put("fallback_app_id", row.fallbackAppId);
                values.put("app_id", row.appId);
                values.put("usage", row.usage);
                values.put("icon_res", row.iconRes);
                values.put("long_label", row.longLabel);
                values.put("rank", row.rank);
                values.put("custom_icon_id", row.customIconId);
                db.database.insertWithOnConflict("Shortcut", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }
}
