package app.launcher;

/** The Notification table: the notifications seen, by channel and post time. */
public final class NotificationDao {
    /**
     * The database the Notification table's queries run against.
     */
    public final SqlDatabase db;

    public NotificationDao(SqlDatabase db) {
        this.db = db;
    }
}
