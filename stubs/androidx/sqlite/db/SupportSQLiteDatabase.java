// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase: the open database a migration runs its SQL on.
package androidx.sqlite.db;

/**
 * Holds only execSQL; the real interface also has queries and transaction calls.
 */
public interface SupportSQLiteDatabase {
    void execSQL(String sql);
}
