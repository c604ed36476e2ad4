// Stand-in for androidx.work.impl.WorkDatabase_Impl, the database WorkManager keeps its work in:
// an android.database.sqlite file whose tables can be observed. As Room's invalidation tracking
// does, a trigger per observed table logs each write to a temporary table; after each transaction
// the log is read, cleared, and the observers of the changed tables are told.
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class WorkDatabase_Impl {
    private static final String LOG = "table_modification_log";

    private final SQLiteOpenHelper helper;
    /** Each observer with the tables it watches. */
    private final Map<Consumer<Set<String>>, Set<String>> observers = new ConcurrentHashMap<>();

    public WorkDatabase_Impl(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            // Creates no tables, unlike Room's generated code, which builds WorkManager's schema
            // here; observed tables must already exist in the file, or the trigger statements
            // fail.
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                db.execSQL("CREATE TEMP TABLE IF NOT EXISTS " + LOG + " (table_name TEXT PRIMARY KEY)");
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /** Tells observer the names of its tables that changed, after each transaction that wrote them. */
    public void addObserver(String[] tables, Consumer<Set<String>> observer) {
        SQLiteDatabase db = getWritableDatabase();
        Set<String> names = new HashSet<>();
        for (String table : tables) {
            names.add(table);
            for (String op : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `log_" + table + "_" + op + "` AFTER " + op + " ON `"
                        + table + "` BEGIN INSERT OR IGNORE INTO " + LOG + " VALUES ('" + table.replace("'", "''")
                        + "'); END");
            }
        }
        observers.put(observer, names);
    }

    public void removeObserver(Consumer<Set<String>> observer) {
        observers.remove(observer);
    }

    /** Runs work in one transaction, then tells the observers what it changed. */
    public void runInTransaction(Runnable work) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChanges(db);
    }

    private void notifyChanges(SQLiteDatabase db) {
        Set<String> changed = new HashSet<>();
        try (Cursor cursor = db.rawQuery("SELECT table_name FROM " + LOG, null)) {
            while (cursor.moveToNext()) changed.add(cursor.getString(0));
        }
        if (changed.isEmpty()) return;
        db.execSQL("DELETE FROM " + LOG);
        for (Map.Entry<Consumer<Set<String>>, Set<String>> entry : observers.entrySet()) {
            Set<String> seen = new HashSet<>(entry.getValue());
            seen.retainAll(changed);
            if (!seen.isEmpty()) entry.getKey().accept(seen);
        }
    }
}
