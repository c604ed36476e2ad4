package app.launcher;

/** The NotificationChannel table: the channels notifications were posted on. */
public final class ChannelDao {
    public final SqlDatabase db;

    /**
     * ClickAction kind 22 builds one over the database's writable connection.
     */
    public ChannelDao(SqlDatabase db) {
        this.db = db;
    }
}
