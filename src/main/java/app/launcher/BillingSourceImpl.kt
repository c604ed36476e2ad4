package app.launcher

import android.database.sqlite.SQLiteDatabase

/**
 * Restores purchases into the local purchases table. No store backend is linked into this build,
 * so the store reports no purchases: the table is emptied and nothing is granted.
 */
class BillingSourceImpl(private val database: SQLiteDatabase) : BillingSource {

    /**
     * Empties the table before anything is written, so the table only ever holds what this call
     * got back.
     */
    override suspend fun restore(): Boolean {
        // The table mirrors the store, so what the store no longer reports is dropped; a missing
        // table fails here with SQLException, which the callers show to the user.
        database.delete(TABLE, null, null)
        val restored = storePurchases()
        for (token in restored) {
            database.execSQL("INSERT INTO $TABLE (token) VALUES (?)", arrayOf(token))
        }
        // False whenever the store reports nothing, which storePurchases always does here.
        return restored.isNotEmpty()
    }

    // The store's answer: with no billing backend there are never purchases to restore.
    private fun storePurchases(): List<String> = emptyList()

    companion object {
        const val TABLE = "purchases"
    }
}
