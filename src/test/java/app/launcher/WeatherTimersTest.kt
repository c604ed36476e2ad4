package app.launcher

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import common.ShapePart
import dralalio.launcher.weather.WeatherServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The weather's timed refreshes, against the loopback weather server. */
@RunWith(RobolectricTestRunner::class)
class WeatherTimersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val place = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 48.0; longitude = 11.0; time = 1000 }
    private lateinit var server: WeatherServer

    @Before
    fun setUp() {
        server = WeatherServer.start()
        preferences.edit().putString(ForecastClient.SERVER_KEY, server.url()).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun shownPlace(): String? = preferences.getString(WeatherStore.PLACE_KEY, null)

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the fetch (on the IO threads) come back to the main thread and finish. */
    private fun finish(job: Job) {
        val end = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    private fun timed(delayMillis: Long, fixed: Boolean): Job {
        val host = ActionHost(WeatherRepository(ForecastClient(context)), Query(place), WeatherStore(preferences),
            delayMillis, fixed)
        return CoroutineScope(Dispatchers.Main).launch { delayedAction(host) }
    }

    @Test
    fun theTimedRefreshWaitsTheHostsDelayOrAFixedHalfMinute() {
        val configured = timed(5000, fixed = false)
        advance(4900)
        assertNull(shownPlace())
        advance(100)
        finish(configured)
        assertEquals("48.00, 11.00", shownPlace())

        preferences.edit().remove(WeatherStore.PLACE_KEY).commit()
        val fixed = timed(1000, fixed = true)
        advance(29_000)
        assertNull(shownPlace())
        advance(1000)
        finish(fixed)
        assertEquals("48.00, 11.00", shownPlace())
    }

    @Test
    fun theDelayedRefreshReloadsTheHomeWeatherAfterASecond() {
        val locations = context.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, place)
        shadowOf(context as Application).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        LauncherModules.initialize(context)

        val refresh = CoroutineScope(Dispatchers.Main).launch { delayedRefresh(GlobalContext.get().get<WeatherController>()) }
        advance(900)
        assertNull(shownPlace())
        advance(100)
        finish(refresh)
        val end = System.currentTimeMillis() + 5000
        while (shownPlace() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertEquals("48.00, 11.00", shownPlace())
    }
}
