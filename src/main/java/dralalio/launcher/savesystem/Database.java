package dralalio.launcher.savesystem;

import app.launcher.ItemDao;

/** The launcher's SQLite database; DatabaseProvider builds it. */
public abstract class Database {
    /** The table of the shortcuts kept across restarts. */
    public abstract ItemDao getItemDao();

    /** The notifications stored since the given time (ms), oldest first. */
    public abstract java.util.List<app.launcher.NotificationRecord> loadNotifications(long since);

    /** The installed apps' rows. */
    public abstract app.launcher.AppDao appDao();

    /** The shortcuts' and the activities' icon rows. */
    public abstract app.launcher.ShortcutDao shortcutDao();

    /** The custom icons chosen for items. */
    public abstract app.launcher.CustomIconDao customIconDao();
}
