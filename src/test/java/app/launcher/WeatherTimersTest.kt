/*
 * Tests that a delayed weather refresh waits the right time before fetching from a loopback
 * weather server, and that the home screen loads the kept place's weather one second after it
 * starts. Each test starts a WeatherServer and stores its URL under ForecastClient's server key
 * before anything fetches. Afterwards it stops the server and the Koin container. Time on the
 * paused main looper is moved forward by hand, while the fetch's result is waited for by polling
 * that looper until it arrives or five seconds of real time pass. The shown place is read back
 * from WeatherStore's preference.
 */
package app.launcher

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import common.ShapePart
import dralalio.launcher.ui.HomeActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The weather's timed refreshes, against the loopback weather server. */
@RunWith(RobolectricTestRunner::class)
class WeatherTimersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * The fixed place the refreshes look up; both tests expect it shown with two decimals, as
     * "48.00, 11.00".
     */
    private val place = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 48.0; longitude = 11.0; time = 1000 }
    private lateinit var server: WeatherServer

    @Before
    fun setUp() {
        server = WeatherServer.start()
        // commit writes synchronously, so the URL is stored before any fetch reads it.
        preferences.edit().putString(ForecastClient.SERVER_KEY, server.url()).commit()
    }

    @After
    fun tearDown() {
        server.stop()
        GlobalContext.stopKoin()
        // Clears ShapePart's reference along with stopping the global container, so both are reset
        // together before the next test.
        ShapePart.koinApplication = null
    }

    private fun shownPlace(): String? = preferences.getString(WeatherStore.PLACE_KEY, null)

    /**
     * idleFor moves the looper's clock forward by millis and runs every main-thread task that
     * falls due in that span.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the fetch (on the IO threads) come back to the main thread and finish. */
    private fun finish(job: Job) {
        // A five-second real-time cap, so a fetch that never completes ends the loop and the
        // following assertion fails instead of hanging.
        val end = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            // Each pass runs whatever the IO threads have posted to the main looper by then, and
            // the short sleep gives them time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    private fun timed(delayMillis: Long, fixed: Boolean): Job {
        val host = ActionHost(WeatherRepository(ForecastClient(context)), Query(place), WeatherStore(preferences),
            delayMillis, fixed)
        // Launching on Dispatchers.Main puts delayedAction's wait on the main looper, whose clock
        // the test moves with advance.
        return CoroutineScope(Dispatchers.Main).launch { delayedAction(host) }
    }

    @Test
    fun theTimedRefreshWaitsTheHostsDelayOrAFixedHalfMinute() {
        val configured = timed(5000, fixed = false)
        // 4900 of the 5000 ms delay have passed and nothing is stored; the last 100 ms lets the
        // refresh start.
        advance(4900)
        assertNull(shownPlace())
        advance(100)
        finish(configured)
        assertEquals("48.00, 11.00", shownPlace())

        // Removes the stored place so the second case starts from null again.
        preferences.edit().remove(WeatherStore.PLACE_KEY).commit()
        // With fixed = true the 1000 ms passed in is not used: nothing is stored at 29000 ms, and
        // the refresh runs at 30000 ms.
        val fixed = timed(1000, fixed = true)
        advance(29_000)
        assertNull(shownPlace())
        advance(1000)
        finish(fixed)
        assertEquals("48.00, 11.00", shownPlace())
    }

    @Test
    fun theHomeScreenLoadsTheKeptPlacesWeatherASecondAfterItStarts() {
        // The kept place is stored as strings; with it set, the activity has a place to load at
        // start.
        preferences.edit().putString(WeatherStore.LATITUDE_KEY, "48.0").putString(WeatherStore.LONGITUDE_KEY, "11.0").commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // 900 ms then 100 ms more shows that the load begins exactly one second after setup.
        advance(900)
        assertNull(shownPlace())
        advance(100)
        val end = System.currentTimeMillis() + 5000
        // No job is reachable here, so the loop polls until the place appears, with the same
        // five-second cap.
        while (shownPlace() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        // The glance text joins the forecast and the same formatted place with a middle dot.
        assertEquals("6\u00b0 snow \u00b7 48.00, 11.00", home.homeGlance.weatherView.text.toString())
    }
}
