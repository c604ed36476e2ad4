/*
 * Tests the floating button's toss and flip. The first test flings the real button on the home
 * screen and checks it comes back to rest and that both analytics events are logged. The others
 * call fabFlipAnimation directly on a 100-px button in a plain activity and read its Boolean
 * answer: true when a high toss flew away, false when flying away is off and the button lands. The
 * main looper is paused, so idle(millis) advances the clock to play the animations, and answer()
 * waits up to five seconds for the result.
 */
package app.launcher

import org.koin.core.context.GlobalContext
import org.junit.After
import common.ShapePart
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.ui.HomeActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FabFlipAnimationTest {
    /**
     * Stops and clears the Koin container only when one was started, so each test can start its
     * own.
     */
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    /**
     * Both callbacks do nothing; the tests judge the toss by the button's view state and the
     * returned answer.
     */
    private val config = object : AnimationConfig {
        override fun onFlipStart() {}
        override fun onFlipLanded() {}
    }
    // The button's bottom is 400 px down: a toss must rise higher than that to leave the screen.
    private val fab = FloatingActionButton(activity, null).also { fab ->
        activity.setContentView(FrameLayout(activity).apply {
            // A 100-px button with a 300-px top margin ends at 400 px, which toss() checks before
            // starting.
            addView(fab, FrameLayout.LayoutParams(100, 100).apply { topMargin = 300 })
        })
    }

    // The toss's answer also waits for the callbacks it starts on other threads.
    private fun Deferred<Boolean>.answer() = runBlocking { withTimeout(5000) { await() } }

    /**
     * idleFor advances the paused looper's clock by millis and runs every task that comes due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun toss(velocity: Float, enabled: Boolean): Deferred<Boolean> {
        // Idling 20 ms lets the layout pass run so fab.bottom is set; the check guards the 400-px
        // height the velocities rely on.
        idle(20)
        assertEquals(400, fab.bottom)
        // Main.immediate starts the coroutine at once on the calling thread when it is already the
        // main thread, so the toss begins before this returns.
        return CoroutineScope(Dispatchers.Main.immediate).async {
            fabFlipAnimation(fab, ActionItem2(0, PaletteColorResolver.ROLE_PRIMARY, "", false),
                ColorPalette(0xFF112233.toInt(), 0xFFFFFFFF.toInt()), velocity, ViewToggler(),
                object : DataStore {}, prefs, enabled, config)
        }
    }

    @Test
    fun aFlingOnTheHomeScreensRoundButtonTossesItAndItLandsWithAFullFlip() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(activity, HomeActivity::class.java.name)
        val fab = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().fab
        idle(20)
        // An upward swipe of 40 px in 20 ms on the button: a toss too low to leave the screen.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            fab.dispatchTouchEvent(MotionEvent.obtain(0L, i * 10L, action, 20f, 40f - i * 20f, 0))
        }
        // Three seconds lets the toss land; the button ends with no lift and no tilt.
        idle(3000)
        assertEquals(0f, fab.translationY, 0f)
        assertEquals(0f, fab.rotationX, 0f)
        // The toss and its landing are told to the launcher's analytics, off the main thread.
        assertTrue((0..500).any { ShadowLog.getLogsForTag("LauncherEvents").map { it.msg }
            .containsAll(listOf("fab_coin_flip", "fab_coin_flip_landed")) || run { Thread.sleep(10); false } })
    }

    @Test
    fun aHighTossFliesAwayAndTheButtonTurnsBackLater() {
        // 8000 px/s is enough to rise past the 400 px needed to leave the screen.
        val result = toss(8000f, enabled = true)
        // Ten seconds covers the flight and the delay before the button returns.
        idle(10_000)
        assertTrue(result.answer())
        // Turned face up again after its delay.
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals(1f, fab.alpha, 0f)
        assertEquals(0f, fab.rotationX, 0f)
    }

    @Test
    fun aHighTossLandsWhenFlyingAwayIsOff() {
        // The same high toss with flying away off lands instead, so the answer is false and the
        // flip ends level.
        val result = toss(8000f, enabled = false)
        idle(4000)
        assertFalse(result.answer())
        assertEquals(0f, fab.rotationX, 0f)
    }
}
