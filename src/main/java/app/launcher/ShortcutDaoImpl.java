package app.launcher;

import android.database.sqlite.SQLiteOpenHelper;

import dralalio.launcher.savesystem.Database_Impl;

/** The Shortcut table's reads and writes, with its update adapters for whole rows and for edits. */
public final class ShortcutDaoImpl extends ShortcutDao {
    public final Converters converters = new Converters();
    private final EntityUpdateAdapter rowUpdate;
    private final EntityUpdateAdapter summaryUpdate;

    public ShortcutDaoImpl(SQLiteOpenHelper helper, Database_Impl database) {
        super(helper);
        // Mode 0 backs update(ShortcutEntity) and mode 1 backs update(ShortcutSummary). Both work
        // on the same database.
        rowUpdate = new EntityUpdateAdapter(this, database, 0);
        summaryUpdate = new EntityUpdateAdapter(this, database, 1);
    }

    /** Rewrites the row with the shortcut's id; answers the rows changed. */
    public int update(ShortcutEntity shortcut) {
        return rowUpdate.handle(shortcut);
    }

    /** Rewrites the edited columns of the row with the summary's id; answers the rows changed. */
    public int update(ShortcutSummary summary) {
        return summaryUpdate.handle(summary);
    }
}
