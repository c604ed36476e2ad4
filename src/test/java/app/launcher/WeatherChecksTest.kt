package app.launcher

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import common.ShapePart
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class WeatherChecksTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    private fun locationOn(on: Boolean) {
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(on)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun locationCheckGivesAProviderWhenOnAndGranted() = runBlocking {
        locationOn(true)
        shadowOf(context as Application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        LauncherModules.initialize(context)
        val provider = locationPermissionCoroutine(GlobalContext.get().get<LocationLocator>(), context)
        assertNotNull(provider)
    }

    @Test
    fun noPermissionOrLocationOffGivesNoProvider() = runBlocking {
        locationOn(true)
        shadowOf(context as Application).denyPermissions("android.permission.ACCESS_COARSE_LOCATION")
        assertNull(locationPermissionCoroutine(LocationLocator(context), context))
        shadowOf(context as Application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        locationOn(false)
        assertNull(locationPermissionCoroutine(LocationLocator(context), context))
    }

    @Test
    fun networkWaitEndsWhenInternetArrivesAndUnregisters() {
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val monitor = NetworkMonitor(context)
        assertFalse(monitor.isActive())
        val wait = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            networkAvailabilityCoroutine(monitor)
        }
        val callbacks = shadowOf(connectivity).networkCallbacks
        assertEquals(1, callbacks.size)
        assertFalse(wait.isCompleted)
        callbacks.first().onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wait.isCompleted)
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun cancelledNetworkWaitUnregistersItsCallback() {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val wait = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            networkAvailabilityCoroutine(NetworkMonitor(context))
        }
        assertEquals(1, shadowOf(connectivity).networkCallbacks.size)
        wait.cancel()
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun activeNetworkReturnsAtOnce() = runBlocking {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        LauncherModules.initialize(context)
        networkAvailabilityCoroutine(GlobalContext.get().get<NetworkMonitor>())
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }
}
