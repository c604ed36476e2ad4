package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** Reads and writes the item table: the shortcuts kept across restarts. */
public final class ItemDao {
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS items ("
            + "id INTEGER PRIMARY KEY, packageName TEXT NOT NULL, userSerial INTEGER NOT NULL, "
            + "label TEXT, intent TEXT NOT NULL)";
    private static final String[] COLUMNS = {"id", "packageName", "userSerial", "label", "intent"};

    private final SQLiteOpenHelper helper;

    public ItemDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public ItemRecord findById(int id) {
        // The id is bound as an argument, not spliced into the SQL text.
        try (Cursor cursor = helper.getReadableDatabase().query("items", COLUMNS, "id = ?",
                new String[] {String.valueOf(id)}, null, null, null)) {
            // Null when no row has the id.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    /** Every row, by id. */
    public ArrayList<ItemRecord> getAll() {
        ArrayList<ItemRecord> records = new ArrayList<>();
        // Ordered by id, so the list follows the rows' stored order.
        try (Cursor cursor = helper.getReadableDatabase().query("items", COLUMNS, null, null, null, null, "id")) {
            while (cursor.moveToNext()) records.add(read(cursor));
        }
        return records;
    }

    /**
     * Moves the row at fromId to toId in one transaction: the rows between shift by one toward
     * fromId to make room, as a moved item's neighbours do. Answers the number of rows that
     * changed id; none when there is no row at fromId.
     */
    public int updateRange(long fromId, long toId) {
        android.database.sqlite.SQLiteDatabase db = helper.getWritableDatabase();
        long low = Math.min(fromId, toId);
        long high = Math.max(fromId, toId);
        db.beginTransaction();
        try {
            // Nothing moves when the ids match or no row sits at fromId. The transaction then ends
            // without being marked successful, so nothing is written.
            if (fromId == toId || android.database.DatabaseUtils.queryNumEntries(db, "items", "id = ?",
                    new String[] {String.valueOf(fromId)}) == 0) {
                return 0;
            }
            // Counts every row in the span, fromId's included, and this count is the answer.
            // Moving 3 to 5 over rows 3, 4 and 5 answers 3.
            int moved = (int) android.database.DatabaseUtils.queryNumEntries(db, "items", "id BETWEEN ? AND ?",
                    new String[] {String.valueOf(low), String.valueOf(high)});
            // Ids are unique, so the rows pass through negative ids on their way to the new ones.
            db.execSQL("UPDATE items SET id = -id WHERE id BETWEEN ? AND ?", new Object[] {low, high});
            // The moved row goes straight to toId, which takes it out of the negative set.
            db.execSQL("UPDATE items SET id = ? WHERE id = ?", new Object[] {toId, -fromId});
            // The rest turn positive, shifted one toward fromId. Moving 3 to 5 turns -4 and -5
            // into 3 and 4; moving 5 to 3 turns -3 and -4 into 4 and 5.
            db.execSQL("UPDATE items SET id = -id + ? WHERE id < 0", new Object[] {fromId < toId ? -1 : 1});
            db.setTransactionSuccessful();
            return moved;
        } finally {
            // Runs on every path; without setTransactionSuccessful, all three updates roll back
            // together.
            db.endTransaction();
        }
    }

    private static ItemRecord read(Cursor cursor) {
        // Column indexes follow the order of COLUMNS.
        return new ItemRecord(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3),
                cursor.getString(4));
    }
}
