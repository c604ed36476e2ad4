package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.launcher.ItemDao;

/** The database in a plain SQLite file, with the item table the model reads. */
public final class ItemsDatabase extends Database {
    private final ItemDao itemDao;

    public ItemsDatabase(Context context, String name) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(ItemDao.CREATE_TABLE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.itemDao = new ItemDao(helper);
    }

    @Override
    public ItemDao getItemDao() {
        return itemDao;
    }
}
