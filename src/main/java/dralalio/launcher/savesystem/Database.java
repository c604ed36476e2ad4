package dralalio.launcher.savesystem;

import app.launcher.AppDao;
import app.launcher.ItemDao;
import app.launcher.ShortcutDao;

/** The launcher's SQLite database; DatabaseProvider builds it. */
public abstract class Database {
    /** Opens the database in the named file; the database builder calls this once the file is migrated. */
    public static Database open(android.content.Context context, String name) {
        // Each call builds a new ItemsDatabase over the named file.
        return new ItemsDatabase(context, name);
    }

    /** The open SQLite file, for work that runs in its own transaction. */
    public abstract android.database.sqlite.SQLiteDatabase getWritableDatabase();

    /** The table of the shortcuts kept across restarts. */
    public abstract ItemDao getItemDao();

    /** The same table, under the name tasks reach it by. */
    public ItemDao itemDao() {
        // Returns the same DAO as getItemDao, the one the subclass built.
        return getItemDao();
    }

    /** The notifications stored since the given time (ms), oldest first. */
    public abstract java.util.List<app.launcher.NotificationRecord> loadNotifications(long since);

    /** The table of the apps' stored rows. */
    public abstract AppDao appDao();

    /** The table of the shortcuts' stored rows. */
    public abstract ShortcutDao shortcutDao();

    /** The custom icons chosen for items. */
    public abstract app.launcher.CustomIconDao customIconDao();
}
