package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Work a DAO runs inside a database transaction, by kind: 5 stores a purchase in place of its old row. */
public final class TransactionBlock extends SuspendBlock {
    public final Object dao;
    public final int kind;
    public final Object value;

    public TransactionBlock(Object dao, int kind, Object value) {
        super(1, null);
        this.dao = dao;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 5: {
                // For kind 5, value must be the purchase, or the cast throws ClassCastException.
                ActionRunnable purchase = (ActionRunnable) value;
                ContentValues row = new ContentValues();
                // The keys must match the Purchase table's column names, or the insert fails.
                row.put("purchase_token", purchase.purchaseToken);
                row.put("sku", purchase.sku);
                row.put("purchase_time", purchase.purchaseTime);
                row.put("order_id", purchase.orderId);
                row.put("jwt", purchase.jwt);
                row.put("flags", purchase.flags);
                // The token is the row's key, so the old row of the same purchase is replaced.
                ((PurchaseDao) dao).database.db.insertWithOnConflict("Purchase", null, row, SQLiteDatabase.CONFLICT_REPLACE);
                return UnitResult.INSTANCE;
            }
            default:
                // No other kind has a block, so any other value is a programming error.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
