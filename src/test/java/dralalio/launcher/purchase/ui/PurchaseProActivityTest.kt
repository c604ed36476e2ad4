package dralalio.launcher.purchase.ui

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.launcher.BillingHost
import app.launcher.ProLicenseType
import app.launcher.PurchaseBillingHost
import app.launcher.PurchaseServiceImpl
import app.launcher.RestorePurchasesTask
import dralalio.launcher.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseProActivityTest {
    @After
    fun unpaid() {
        PurchaseServiceImpl.SHARED.paid = null
    }

    private fun open(): PurchaseProActivity {
        // The paid package's screen info is where the app opens the purchase screen from.
        val info = PurchaseBillingHost(RuntimeEnvironment.getApplication()).getInfo(4, false)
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
        return (0 until offers.childCount).map { (offers.getChildAt(it) as Button).text.toString() }
    }

    @Test
    fun showsTheBackendsOffers() {
        assertEquals(listOf("Yearly price", "Lifetime price"), buttons(open()))
    }

    @Test
    fun buyingReportsTheUnpaidAnswer() {
        val activity = open()
        val offers = activity.findViewById<LinearLayout>(R.id.purchase_offers)
        offers.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.purchase_failure).visibility)
        val message = activity.findViewById<TextView>(R.id.failure_message).text.toString()
        assertTrue(message, message.contains("Purchase not completed"))
        val action = activity.findViewById<TextView>(R.id.failure_action)
        assertEquals("Contact support", action.text.toString())
        action.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun restoreShowsItsToast() {
        val activity = open()
        activity.findViewById<View>(R.id.purchase_restore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoreOfAPaidLicense() {
        PurchaseServiceImpl.SHARED.paid = ProLicenseType.LIFETIME
        val host: BillingHost = PurchaseBillingHost(RuntimeEnvironment.getApplication())
        runBlocking { RestorePurchasesTask(host).execute() }
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaidLicenseCompletesTheCheckout() {
        val activity = open()
        PurchaseServiceImpl.SHARED.paid = ProLicenseType.YEARLY
        activity.findViewById<LinearLayout>(R.id.purchase_offers).getChildAt(0).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.purchase_failure).visibility)
    }
}
