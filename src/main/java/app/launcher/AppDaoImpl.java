package app.launcher;

import android.database.sqlite.SQLiteOpenHelper;

import dralalio.launcher.savesystem.Database_Impl;

/** The App table's reads and writes, with its update adapter. */
public final class AppDaoImpl extends AppDao {
    public final Converters converters = new Converters();
    private final EntityUpdateAdapter update;

    public AppDaoImpl(SQLiteOpenHelper helper, Database_Impl database) {
        super(helper);
        // Built once per DAO, so every update goes through the same adapter.
        update = new EntityUpdateAdapter(this, database, 2);
    }

    /** Rewrites the row with the app's id; answers the rows changed. */
    public int update(AppEntity app) {
        // Matches on the app's id, so the entity needs the id read from the table.
        return update.handle(app);
    }
}
