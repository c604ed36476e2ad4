/*
 * Runs ClockStyleSuspendLambda in a MainScope through CoroutineLauncher and idles the main looper
 * so it finishes before the checks. ActionWrapper reads the activity's "clock" preferences. Its
 * listener count shows the style is stored, and listeners are told, only when the chosen style
 * differs from the current one. After each test Koin is stopped and ShapePart.koinApplication is
 * cleared.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.text.ClockStyle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import common.ShapePart
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Choosing a clock style: loaded off the main thread, then applied on it. */
@RunWith(RobolectricTestRunner::class)
class ClockStyleSuspendLambdaTest {

    @After
    fun stopContainer() {
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun choose(activity: SettingsActivity, wrapper: ActionWrapper, style: ClockStyle) {
        // Each choice gets a new scope, cancelled after idling so nothing from it runs into the
        // next call.
        val scope = MainScope()
        CoroutineLauncher.launch(scope, null,
            ClockStyleSuspendLambda(PromptResultEvent(activity), DialogBuilder(activity), wrapper, style, null), 3)
        ShadowLooper.idleMainLooper()
        scope.cancel()
    }

    @Test
    fun choosingAStyleStoresItAndTellsTheClock() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("clock", Context.MODE_PRIVATE)
        // A stored name no style has reads as the default style.
        prefs.edit().putString(ActionWrapper.KEY_CLOCK_STYLE, "GONE").commit()
        val wrapper = ActionWrapper(prefs)
        var told = 0
        wrapper.listeners.add(Runnable { told++ })

        choose(activity, wrapper, ClockStyle.BOLD)
        assertEquals("BOLD", prefs.getString(ActionWrapper.KEY_CLOCK_STYLE, null))
        assertEquals(ClockStyle.BOLD, wrapper.clockStyle)
        // The first change from the default triggers exactly one listener call.
        assertEquals(1, told)

        // The style in use chosen again changes nothing.
        choose(activity, wrapper, ClockStyle.BOLD)
        assertEquals(1, told)

        choose(activity, wrapper, ClockStyle.DEFAULT)
        assertEquals("DEFAULT", prefs.getString(ActionWrapper.KEY_CLOCK_STYLE, null))
        // Switching from BOLD to DEFAULT is a change, so the count reaches 2.
        assertEquals(2, told)
    }
}
