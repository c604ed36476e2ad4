package app.launcher;

import dralalio.launcher.savesystem.Database_Impl;

/**
 * Writes one kind of row through a statement compiled on the database: createQuery gives the
 * statement, bind puts a row's values into it.
 */
public abstract class EntityAdapterBase {
    public final Database_Impl db;

    protected EntityAdapterBase(Database_Impl db) {
        this.db = db;
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    /** Writes the row; answers the number of rows the statement changed (0 when none matched). */
    public final int handle(Object entity) {
        // Compiles the statement anew on every call. Try-with-resources closes it even when bind
        // or execution throws.
        try (android.database.sqlite.SQLiteStatement compiled = db.getWritableDatabase().compileStatement(createQuery())) {
            bind(new SqlStatement(compiled), entity);
            return compiled.executeUpdateDelete();
        }
    }
}
