package app.launcher;

import android.content.ContentValues;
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
        try (Cursor cursor = helper.getReadableDatabase().query("items", COLUMNS, "id = ?",
                new String[] {String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    /** Every row, by id. */
    public ArrayList<ItemRecord> getAll() {
        ArrayList<ItemRecord> records = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query("items", COLUMNS, null, null, null, null, "id")) {
            while (cursor.moveToNext()) records.add(read(cursor));
        }
        return records;
    }

    /** Adds the row, or replaces the one with its id. */
    public void insert(ItemRecord record) {
        ContentValues values = new ContentValues();
        values.put("id", record.id);
        values.put("packageName", record.packageName);
        values.put("userSerial", record.userSerial);
        values.put("label", record.label);
        values.put("intent", record.intentUri);
        helper.getWritableDatabase().replaceOrThrow("items", null, values);
    }

    private static ItemRecord read(Cursor cursor) {
        return new ItemRecord(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3),
                cursor.getString(4));
    }
}
