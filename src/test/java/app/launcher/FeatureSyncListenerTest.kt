/*
 * Checks that the enabled features are rebuilt into a comma-ended list, stored under
 * FEATURE_USER_PROPERTY and logged as "EnabledFeatures=..." when a watched setting or the licence
 * state changes. Each test starts the Koin container with LauncherUtils.koin(app), after which
 * such changes are acted on. The After method stops the container and clears the static listener
 * instance, so nothing carries over between tests.
 */
package app.launcher

import android.app.Notification
import android.os.Process
import android.preference.PreferenceManager
import android.service.notification.StatusBarNotification
import common.ShapePart
import dralalio.launcher.notification.NotificationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The enabled features are reported again when one of their settings changes. */
@RunWith(RobolectricTestRunner::class)
class FeatureSyncListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun stopContainer() {
        // Unlike the other tests, this one stops the container unconditionally, as each test here
        // starts it.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
        NotificationListener.instanceRef = null
    }

    /**
     * Keeps only the feature reports from the analytics tag, in the order they were logged.
     */
    private fun reported() = ShadowLog.getLogsForTag("LauncherEvents").map { it.msg }.filter { it.startsWith("EnabledFeatures=") }

    /**
     * Null means the property was never written.
     */
    private fun stored() = prefs.getString("dralalio.launcher.key.FEATURE_USER_PROPERTY", null)

    @Test
    fun turningWeatherOnReportsItOnce() {
        LauncherUtils.koin(app)
        // commit writes at once, and the idle runs whatever the change posted to the main looper.
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).commit()
        ShadowLooper.idleMainLooper()
        // Each enabled feature's name is followed by a comma, so one feature gives "Weather,".
        assertEquals("Weather,", stored())
        assertEquals(listOf("EnabledFeatures=Weather,"), reported())

        // The launcher button is a pro feature: without a licence it adds nothing, and the
        // unchanged value is not reported again.
        prefs.edit().putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true)
            .putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true).commit()
        ShadowLooper.idleMainLooper()
        assertEquals("Weather,", stored())
        // The stored text is unchanged and still only one report exists, so an equal value is not
        // logged again.
        assertEquals(1, reported().size)
    }

    @Test
    fun aConnectedListenerWithANotificationAddsTheSummaryOnTheNextStateChange() {
        val koin = LauncherUtils.koin(app)
        // The connected listener with one posted notification is what makes the notification
        // summary count as enabled.
        val service = Robolectric.buildService(NotificationListener::class.java).create().get()
        service.onListenerConnected()
        service.onNotificationPosted(StatusBarNotification("test.app", "test.app", 1, null, 0, 0,
            Notification(), Process.myUserHandle(), null, 0L))

        // A settings key the listener does not watch changes nothing.
        prefs.edit().putBoolean("dralalio.launcher.key.OTHER", true).commit()
        ShadowLooper.idleMainLooper()
        // A change to an unwatched key leaves the property unwritten.
        assertEquals(null, stored())

        // A change of the licence state refreshes the features.
        val holder = koin.get(DeviceInfoProvider::class, null, null) as LicenceStateHolder
        holder.listeners.forEach { it.showPrompts(OnboardingEvent(false)) }
        ShadowLooper.idleMainLooper()
        // Weather is off in this test, so the summary is the only feature.
        assertEquals("NotificationSummary,", stored())

        service.onListenerDisconnected()
        holder.listeners.forEach { it.showPrompts(OnboardingEvent(false)) }
        ShadowLooper.idleMainLooper()
        // After disconnecting, the property becomes empty text, not null: the value is written
        // even when no feature is enabled.
        assertEquals("", stored())
    }
}
