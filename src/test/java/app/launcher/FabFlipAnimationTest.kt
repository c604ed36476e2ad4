package app.launcher

import org.koin.core.context.GlobalContext
import org.junit.After
import common.ShapePart
import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ColorPalette
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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

@RunWith(RobolectricTestRunner::class)
class FabFlipAnimationTest {
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    private val landed = CountDownLatch(1)
    private val config = object : AnimationConfig {
        override fun onFlipStart() {}
        override fun onFlipLanded() = landed.countDown()
    }
    // The button's bottom is 400 px down: a toss must rise higher than that to leave the screen.
    private val fab = FloatingActionButton(activity, null).also { fab ->
        activity.setContentView(FrameLayout(activity).apply {
            addView(fab, FrameLayout.LayoutParams(100, 100).apply { topMargin = 300 })
        })
    }

    // The toss's answer also waits for the callbacks it starts on other threads.
    private fun Deferred<Boolean>.answer() = runBlocking { withTimeout(5000) { await() } }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun toss(velocity: Float, enabled: Boolean): Deferred<Boolean> {
        idle(20)
        assertEquals(400, fab.bottom)
        return CoroutineScope(Dispatchers.Main.immediate).async {
            fabFlipAnimation(fab, ActionItem2(0, PaletteColorResolver.ROLE_PRIMARY, "", false),
                ColorPalette(0xFF112233.toInt(), 0xFFFFFFFF.toInt()), velocity, ViewToggler(),
                object : DataStore {}, prefs, enabled, config)
        }
    }

    @Test
    fun aLowTossLandsWithAFullFlip() {
        val result = toss(2000f, enabled = true)
        idle(3000)
        assertFalse(result.answer())
        assertEquals(0f, fab.rotationX, 0f)
        assertEquals(0f, fab.translationY, 0f)
        assertTrue(landed.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun aHighTossFliesAwayAndTheButtonTurnsBackLater() {
        val result = toss(8000f, enabled = true)
        idle(10_000)
        assertTrue(result.answer())
        // Turned face up again after its delay.
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals(1f, fab.alpha, 0f)
        assertEquals(0f, fab.rotationX, 0f)
    }

    @Test
    fun aHighTossLandsWhenFlyingAwayIsOff() {
        val result = toss(8000f, enabled = false)
        idle(4000)
        assertFalse(result.answer())
        assertEquals(0f, fab.rotationX, 0f)
    }
}
