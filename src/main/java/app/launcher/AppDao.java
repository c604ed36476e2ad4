package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The stored app rows, in the database's App table. */
public class AppDao {
    // id is the row's key (its rowid); an app's activity and profile name one row.
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS App (id INTEGER PRIMARY KEY, "
            + "package_name TEXT NOT NULL, class_name TEXT NOT NULL, user INTEGER NOT NULL, label TEXT, icon BLOB, "
            + "rank INTEGER NOT NULL DEFAULT 0, custom_icon_id INTEGER, flags INTEGER NOT NULL DEFAULT 0, "
            + "icon_color INTEGER NOT NULL DEFAULT 0, version_code INTEGER NOT NULL DEFAULT 0, "
            + "install_date INTEGER NOT NULL DEFAULT 0, added_to_db_date INTEGER NOT NULL DEFAULT 0, "
            + "last_updated_date INTEGER NOT NULL DEFAULT 0, usage INTEGER NOT NULL DEFAULT 0, "
            + "store_cat INTEGER NOT NULL DEFAULT 0, categories INTEGER NOT NULL DEFAULT 0, "
            + "normalized_label TEXT NOT NULL DEFAULT '', section_label TEXT NOT NULL DEFAULT '', "
            + "UNIQUE (package_name, class_name, user))";

    private final SQLiteOpenHelper helper;

    public AppDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Every row in no set order, as the query has no ORDER BY; columns it leaves out keep the
     * entity's defaults.
     */
    public AppEntity[] getAll() {
        List<AppEntity> rows = new ArrayList<>();
        // The cursor closes when the loop ends or throws.
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT package_name, class_name, user, label, icon, rank, rowid, custom_icon_id FROM App", null)) {
            while (c.moveToNext()) {
                // Columns are read by position, so this must follow the order of the SELECT list.
                AppEntity app = new AppEntity(c.getString(0), c.getString(1), c.getLong(2), c.getString(3),
                        c.isNull(4) ? null : c.getBlob(4), c.getInt(5));
                // rowid and id are the same value, since id is the INTEGER PRIMARY KEY.
                app.id = c.getInt(6);
                // isNull is checked first so a NULL stays null rather than becoming a number.
                app.customIconId = c.isNull(7) ? null : c.getLong(7);
                rows.add(app);
            }
        }
        // An empty table gives an empty array, never null.
        return rows.toArray(new AppEntity[0]);
    }
}
