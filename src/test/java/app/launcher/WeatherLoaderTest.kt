/*
 * Exercises WeatherLoader and the home screen's weather line against a local WeatherServer, with
 * Robolectric shadows controlling location, permission and connectivity. setUp points the forecast
 * client at the server, enables location with a last known network location at 48.0, 11.0, and
 * inflates the locate sheet. It also builds an AppListSource that counts onFinish calls and
 * initializes LauncherModules. Most tests start a loader and step the main looper until its job
 * completes. They then check the sheet's summary, the finish count, toasts and the stored
 * condition. One test goes through HomeActivity and its location dialogs instead.
 */
package app.launcher

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.weather.WeatherServer
import java.lang.ref.WeakReference
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The locate sheet through the container's weather controller and the loopback weather server. */
@RunWith(RobolectricTestRunner::class)
class WeatherLoaderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    private lateinit var server: WeatherServer
    private lateinit var root: View
    private lateinit var sheet: AppListSource
    /**
     * Incremented by the sheet's onFinish. Tests expect 1 when the sheet closed and 0 when it
     * stayed open.
     */
    private var finished = 0

    @Before
    fun setUp() {
        server = WeatherServer.start()
        preferences.edit().putString(ForecastClient.SERVER_KEY, server.url()).commit()
        val locations = context.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 48.0; longitude = 11.0; time = 1000 })
        root = LayoutInflater.from(context).inflate(R.layout.weather_locate_sheet, null)
        // Dispatchers.Unconfined runs the sheet's coroutines directly on the calling thread.
        sheet = AppListSource(AppLoader(context), CoroutineScope(Dispatchers.Unconfined)).also {
            it.context = context
            it.onFinish = Runnable { finished++ }
        }
        // Must run before start(), which looks WeatherController up in GlobalContext.
        LauncherModules.initialize(context)
    }

    @After
    fun tearDown() {
        server.stop()
        // Koin is stopped and the ShapePart field cleared so that the next setUp starts a fresh
        // context.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun internet() {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability; the no-network test skips this and
        // clears the network instead.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    }

    private fun grant(granted: Boolean) {
        val app = shadowOf(context as Application)
        if (granted) app.grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        else app.denyPermissions("android.permission.ACCESS_COARSE_LOCATION")
    }

    private fun start(forceRefresh: Boolean): Job {
        val loader = WeatherLoader(forceRefresh, GlobalContext.get().get<WeatherController>(),
            WeakReference(context), DialogHost(context), true)
        // Launched on Dispatchers.Main, so the load only advances while the test idles the main
        // looper.
        return CoroutineScope(Dispatchers.Main).launch { loader.load(sheet, root) }
    }

    // Runs the main looper in steps while the forecast lookup answers on its own thread.
    private fun settle(job: Job, steps: Int = 80) {
        var step = 0
        // At most 80 steps of 100 ms looper time, which is 8 seconds, each with a 20 ms real
        // sleep. On timeout it returns without failing, so callers assert the outcome themselves.
        while (!job.isCompleted && step++ < steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private val summary get() = root.findViewById<TextView>(R.id.summary_text_view)!!
    private val loaderView get() = root.findViewById<LottieAnimationView>(R.id.loading_animation_view)!!

    private fun until(done: () -> Boolean) {
        // Waits on any condition for up to 8 real seconds and, like settle, does not fail on
        // timeout; the assertions that follow do.
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theHomeWeatherOpensTheLocationDialogWhosePlacesItThenShows() {
        internet()
        grant(true)
        val glance = Robolectric.buildActivity(HomeActivity::class.java).setup().get().homeGlance
        // Before any location is chosen, the line shows this placeholder text.
        assertEquals("Weather location", glance.weatherView.text.toString())
        // Clicks the weather line to open the location dialog, presses one of its buttons, idles
        // the looper, and returns the dialog that button opened.
        fun choose(button: Int): AlertDialog {
            glance.weatherView.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        // From a fresh fix: the sheet shows the place found, and the line its forecast.
        val located = choose(AlertDialog.BUTTON_POSITIVE)
        val found = located.findViewById<TextView>(R.id.summary_text_view)
        until { found.text.isNotEmpty() }
        // The positive button uses the last known location, shown to two decimals.
        assertEquals("48.00, 11.00", found.text.toString())
        // The line joins the forecast and the place, separated by a middle dot.
        assertEquals("6\u00b0 snow \u00b7 48.00, 11.00", glance.weatherView.text.toString())
        // Typed in on the coordinates sheet.
        val typed = choose(AlertDialog.BUTTON_NEGATIVE)
        // Each coordinate's edit_text sits inside its own group, so the group is looked up first
        // to tell the two apart.
        typed.findViewById<View>(R.id.latitude_group).findViewById<EditText>(R.id.edit_text).setText("52.5")
        typed.findViewById<View>(R.id.longitude_group).findViewById<EditText>(R.id.edit_text).setText("13.4")
        typed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The typed 52.5 and 13.4 come back formatted to two decimals.
        until { glance.weatherView.text.endsWith("52.50, 13.40") }
        assertEquals("4\u00b0 rain \u00b7 52.50, 13.40", glance.weatherView.text.toString())
    }

    @Test
    fun withoutPermissionShowsTheNoLocationStateAndCloses() {
        internet()
        grant(false)
        val job = start(forceRefresh = false)
        settle(job)
        // A denied permission shows the no-location message in the error colour and closes the
        // sheet once, without storing a forecast condition.
        assertEquals(context.getString(R.string.weather_error_no_location), summary.text.toString())
        assertEquals(context.getColor(R.color.result_error), summary.currentTextColor)
        assertEquals(1, finished)
        assertNull(preferences.getString(WeatherStore.CONDITION_KEY, null))
    }

    @Test
    fun withoutNetworkKeepsLoadingUntilInternetArrives() {
        // With no active network, the loader must wait on a connectivity callback instead of
        // failing.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        grant(true)
        val job = start(forceRefresh = true)
        // Only 10 steps, about one second of looper time: the job must still be waiting, with
        // nothing shown and the sheet open.
        settle(job, steps = 10)
        assertFalse(job.isCompleted)
        assertEquals("", summary.text.toString())
        assertEquals(0, finished)
        // Fires the registered callback by hand as a network arriving. The load then finishes, and
        // the callback must be unregistered afterwards.
        shadowOf(connectivity).networkCallbacks.first().onAvailable(ShadowNetwork.newInstance(1))
        settle(job)
        assertEquals("48.00, 11.00", summary.text.toString())
        assertEquals(1, finished)
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun noFixTellsTheErrorAndLeavesTheSheetOpen() {
        internet()
        grant(true)
        // Removes the last known location set in setUp, so no location is found even with
        // permission and internet.
        shadowOf(context.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null)
        val job = start(forceRefresh = true)
        settle(job)
        assertTrue(job.isCompleted)
        // Here the error goes to a toast and the sheet stays open. In the no-permission case it is
        // written into the summary and the sheet closes.
        assertEquals(context.getString(R.string.weather_error_no_location), ShadowToast.getTextOfLatestToast())
        assertEquals(0, finished)
    }
}
