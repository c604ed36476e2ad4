/*
 * Tests two suspend checks that precede a weather load: the location permission check and the wait
 * for a network. With coarse location granted but location and the network provider turned off,
 * locationPermissionCoroutine is expected to return null. The network test starts the wait with no
 * active network. It checks that the wait registers one connectivity callback and removes it again
 * when the waiting coroutine is cancelled.
 */
package app.launcher

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherChecksTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    private fun locationOn(on: Boolean) {
        val manager = context.getSystemService(LocationManager::class.java)
        // Both the global location switch and the network provider are set to the same value.
        shadowOf(manager).setLocationEnabled(on)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    @Test
    fun locationOffGivesNoProvider() = runBlocking {
        shadowOf(context as Application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        locationOn(false)
        assertNull(locationPermissionCoroutine(LocationLocator(context), context))
    }

    @Test
    fun cancelledNetworkWaitUnregistersItsCallback() {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Unconfined with UNDISPATCHED runs the coroutine on this thread up to its first
        // suspension, so the callback is already registered when the next line checks.
        val wait = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            networkAvailabilityCoroutine(NetworkMonitor(context))
        }
        assertEquals(1, shadowOf(connectivity).networkCallbacks.size)
        // Cancelling while suspended must unregister the callback and leave the shadow's list
        // empty.
        wait.cancel()
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }
}
