/*
 * Drives the purchase screen under Robolectric. open() builds the activity from the intent that
 * the paid package's billing host gives, then spins the main looper until offer buttons appear.
 * Each test then clicks an offer, manage or restore and checks the intent that was started, the
 * toast or the failure panel. Backend answers arrive off the main thread, so await() alternates
 * idling the looper with short sleeps until a value turns up. PurchaseServiceImpl.SHARED.paid and
 * the Koin container are process-wide, so they are reset after every test.
 */
package dralalio.launcher.purchase.ui

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.launcher.BillingHost
import app.launcher.LauncherModules
import app.launcher.ProLicenseType
import app.launcher.PurchaseBillingHost
import app.launcher.PurchaseServiceImpl
import app.launcher.RestorePurchasesTask
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.niagarald.AccountBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PurchaseProActivityTest {
    /**
     * Clearing paid keeps a license set by one test from reaching the next, and stopping Koin and
     * nulling ShapePart.koinApplication lets the next activity build a fresh container.
     */
    @After
    fun unpaid() {
        PurchaseServiceImpl.SHARED.paid = null
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun open(): PurchaseProActivity {
        // The paid package's screen info is where the app opens the purchase screen from.
        val info = PurchaseBillingHost(RuntimeEnvironment.getApplication()).getInfo(4, false)
        // setup() takes the activity through create, start and resume with the billing host's
        // intent, as the app would open it.
        val activity = Robolectric.buildActivity(PurchaseProActivity::class.java, info.intent).setup().get()
        val offers = activity.findViewById<LinearLayout>(R.id.purchase_offers)
        // The offers come from a background request; wait for them to reach the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (offers.childCount > 0) return activity
            Thread.sleep(10)
        }
        return activity
    }

    private fun buttons(activity: PurchaseProActivity): List<String> {
        val offers = activity.findViewById<LinearLayout>(R.id.purchase_offers)
        // Every child of the offers row is cast to Button, so any other kind of child would throw
        // ClassCastException here instead of failing an assertion.
        return (0 until offers.childCount).map { (offers.getChildAt(it) as Button).text.toString() }
    }

    @Test
    fun showsTheBackendsOffers() {
        // Order matters: the buy test relies on child 0 being the yearly offer and child 1 the
        // lifetime one.
        assertEquals(listOf("Yearly price", "Lifetime price"), buttons(open()))
    }

    // Runs the main looper until there is a value (the backends answer off it).
    private fun <T> await(value: () -> T?): T? {
        // 500 rounds of 10 ms bound the wait to about five seconds plus idle time. A null after
        // that is returned as null, which the callers' !! turns into a NullPointerException.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves await itself as soon as the value is
            // non-null.
            value()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call sees only
     * activities started since the last one was taken.
     */
    private fun started(activity: PurchaseProActivity) = await { shadowOf(activity).nextStartedActivity }

    @Test
    fun buyingOpensTheAccountBackendsCheckoutPageWhichTakesNoPayment() {
        val backend = AccountBackend.start()
        // The backend URL goes into default preferences before open(), so it is already in place
        // when the screen starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(LauncherModules.ACCOUNT_BACKEND_URL, backend.url()).commit()
        val activity = open()
        val offers = activity.findViewById<LinearLayout>(R.id.purchase_offers)
        offers.getChildAt(0).performClick()
        val page = started(activity)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(backend.url() + "checkout/yearly", page.dataString)
        // Fetches the checkout page over real HTTP from the backend started above and checks its
        // text.
        assertTrue(URL(page.dataString).readText().contains("No payment can be made"))

        // With the backend gone, the purchase fails and the failure panel offers support.
        backend.stop()
        // Child 1 is the lifetime offer. With the backend stopped, this click has to end in a
        // recorded purchase failure.
        offers.getChildAt(1).performClick()
        // The result is not used; the wait only ensures that the repository has recorded the
        // failure before the panel is checked.
        await { activity.repository.purchaseFailure }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.purchase_failure).visibility)
        val action = activity.findViewById<TextView>(R.id.failure_action)
        assertEquals("Contact support", action.text.toString())
        action.performClick()
        // Read without await, so the click must start the support intent synchronously.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun manageReportsNoPageWhileUnpaidAndOpensTheBilledOne() {
        val activity = open()
        activity.findViewById<View>(R.id.purchase_manage).performClick()
        assertEquals("No manage purchase URL available", await { ShadowToast.getTextOfLatestToast() })
        // The unpaid click must not queue any intent, only the toast awaited above.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Setting paid between two clicks on the same button, without reopening the screen, makes
        // manage open the billing manage page.
        PurchaseServiceImpl.SHARED.paid = ProLicenseType.YEARLY
        activity.findViewById<View>(R.id.purchase_manage).performClick()
        assertEquals("https://billing.invalid/manage", started(activity)!!.dataString)
    }

    @Test
    fun restoreShowsItsToast() {
        val activity = open()
        activity.findViewById<View>(R.id.purchase_restore).performClick()
        // A single idle is taken as enough for the restore toast to be shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoreOfAPaidLicense() {
        PurchaseServiceImpl.SHARED.paid = ProLicenseType.LIFETIME
        val host: BillingHost = PurchaseBillingHost(RuntimeEnvironment.getApplication())
        // Runs the restore task on its own, outside the screen; runBlocking waits for the
        // suspending execute() to finish before the toast is read.
        runBlocking { RestorePurchasesTask(host).execute() }
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast())
    }

}
