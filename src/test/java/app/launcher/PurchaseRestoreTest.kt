/*
 * Runs the restore block against in-memory SQLite databases made by SQLiteDatabase.create(null).
 * SqlGuardedContinuation wraps BillingSourceImpl with a SnackbarErrorHandler, and
 * CoroutineLauncher.launch starts it on an Unconfined scope. Robolectric's ShadowToast then shows
 * whether an error reached the user.
 */
package app.launcher

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Restoring purchases from the store: a database failure is shown, and nothing is ever granted. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRestoreTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined starts the block on the calling thread, so the checks right after restore see its
     * effects without waiting.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun restore(database: SQLiteDatabase) {
        val block = SqlGuardedContinuation(BillingSourceImpl(database), SnackbarErrorHandler(context), null)
        CoroutineLauncher.launch(scope, null, block, 3)
    }

    @Test
    fun aMissingPurchasesTableIsShownToTheUser() {
        restore(SQLiteDatabase.create(null))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no such table: purchases"))
    }

    @Test
    fun theStoreGrantsNothingSoStalePurchasesAreDropped() {
        val database = SQLiteDatabase.create(null)
        // With the table present the query succeeds, so no toast appears; the one stale row is
        // deleted because the store reports no purchases.
        database.execSQL("CREATE TABLE purchases (token TEXT)")
        database.execSQL("INSERT INTO purchases (token) VALUES ('old')")
        restore(database)
        assertNull(ShadowToast.getLatestToast())
        database.rawQuery("SELECT COUNT(*) FROM purchases", null).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
