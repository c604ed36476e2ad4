/*
 * Exercises purchase failure handling inside a Robolectric-built PurchaseProActivity.
 * PurchaseFailedView turns a failure into an action button, and PurchaseOfferFetcher reacts to an
 * error set on PurchaseServiceImpl.SHARED. PurchaseFragmentFactory picks a dependency by index,
 * and ErrorForwardingCallback and the state classes are checked for forwarding and equality.
 * SHARED is one object across all tests, so reset clears its paid and failure fields after each
 * one.
 */
package app.launcher

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseFailureTest {
    @After
    fun reset() {
        PurchaseServiceImpl.SHARED.paid = null
        PurchaseServiceImpl.SHARED.failure = null
    }

    private fun activity() = Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get()

    @Test
    fun aWrongClockOffersTheClockSettings() {
        val activity = activity()
        // The view reads the VeException inside RefreshUserDataFailed and fills
        // R.id.failure_action from it; the exception built with 2 leads to the clock action.
        PurchaseFailedView(activity, RefreshUserDataFailed(VeException(2, "clock")), activity, null, null, null, null, null).showFailure()
        val action = activity.findViewById<TextView>(R.id.failure_action)
        assertEquals("Open clock settings", action.text.toString())
        action.performClick()
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aConnectionFailureClearsTheOffersWithoutRetrying() {
        val activity = activity()
        PurchaseServiceImpl.SHARED.failure = ServerConnectionException("down", null)
        var notified = 0
        activity.repository.addOffersListener { notified++ }
        // runBlocking waits for the whole fetch, so the checks below see its final state rather
        // than an intermediate one.
        runBlocking { PurchaseOfferFetcher(activity.repository, arrayListOf(ProLicenseType.YEARLY)).invoke(this) }
        assertNull(activity.repository.offerSelection)
        assertFalse(activity.repository.serverUnreachable)
        assertTrue(notified > 0)
    }

    @Test
    fun factoryFallsBackToTheDefaultDependency() {
        val activity = activity()
        // -1 matches no dedicated case and falls back to DefaultPurchaseDependency.
        assertTrue(PurchaseFragmentFactory(activity, 13).invoke() is FourteenthPurchaseDependency)
        assertTrue(PurchaseFragmentFactory(activity, -1).invoke() is DefaultPurchaseDependency)
    }

    @Test
    fun failuresAreForwardedAndStatesCompare() {
        val delivered = mutableListOf<FailureResult>()
        val callback = ErrorForwardingCallback { delivered.add(it) }
        // A status passed to handleResult comes out as a FailureResult wrapping a BrException,
        // even when the status is 0.
        callback.handleResult(ResponseStatus(0, "ok"))
        assertTrue(delivered.single().error is BrException)

        val error = VeException(1, "x")
        // Equality here depends on the error object: the same VeException instance compares equal,
        // while a new one with the same arguments does not.
        assertEquals(RefreshUserDataFailed(error), RefreshUserDataFailed(error))
        assertNotEquals(RefreshUserDataFailed(error), RefreshUserDataFailed(VeException(1, "x")))
        val user = UserData("u", null)
        // BillingNotReady compares by value, so two UserData with equal fields give equal states.
        assertEquals(BillingNotReady(user), BillingNotReady(UserData("u", null)))
    }
}
