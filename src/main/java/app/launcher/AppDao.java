package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** The App table. */
public final class AppDao {
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS App (id INTEGER PRIMARY KEY NOT NULL, "
            + "package_name TEXT NOT NULL, class_name TEXT NOT NULL, custom_icon_id INTEGER, icon BLOB NOT NULL)";

    public final SqlDatabase db;

    public AppDao(SqlDatabase db) {
        this.db = db;
    }

    public AppEntity[] getAll() {
        db.assertNotMainThread();
        List<AppEntity> apps = new ArrayList<>();
        try (Cursor c = db.database.rawQuery("SELECT id, package_name, class_name, custom_icon_id, icon FROM App", null)) {
            while (c.moveToNext()) {
                apps.add(new AppEntity(c.getInt(0), c.getString(1), c.getString(2), c.isNull(3) ? null : c.getLong(3),
                        c.getBlob(4)));
            }
        }
        return apps.toArray(new AppEntity[0]);
    }
}
