package app.launcher;

/** The AppUseId and AppUseSession tables: how long each app was in use. */
public final class ProfileDao {
    /**
     * The database holding the app-use tables; this object keeps no other state.
     */
    public final SqlDatabase db;

    public ProfileDao(SqlDatabase db) {
        this.db = db;
    }
}
