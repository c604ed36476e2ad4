/*
 * Checks View.revealAnimation. It adds a RippleView to the view's parent, centred on the view, and
 * grows its paint radius to the given size over the given time. When the animation ends it removes
 * the overlay, which lets the suspended caller finish.
 */
package app.launcher

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RevealAnimationTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theOverlayRevealsHalfTransparentAndGoesWhenTheRevealEnds() {
        activity.setTheme(dralalio.launcher.R.style.Theme_Launcher)
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val button = View(activity)
        container.addView(button)
        // Bounds of 100 to 140 across and 200 to 260 down put the centre at (120, 230).
        button.layout(100, 200, 140, 260)

        // Main.immediate runs the launch at once on this thread, so the overlay already exists on
        // the next line.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            button.revealAnimation(300f, 400L, Color.RED)
        }
        val overlay = container.getChildAt(1) as RippleView
        assertEquals(120f, overlay.centerX, 0f)
        assertEquals(230f, overlay.centerY, 0f)

        val paint = overlay.shaderPaint
        // The theme's colour at half alpha, whatever colour was asked for.
        assertEquals(Color.argb(127, 0x39, 0x49, 0xAB), paint.color)
        assertEquals(0f, paint.radius, 0f)

        // 500 ms of looper time passes the 400 ms duration, so the radius has reached its end
        // value of 300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(300f, paint.radius, 0f)
        assertTrue(job.isCompleted)
        assertEquals(1, container.childCount)
    }
}
