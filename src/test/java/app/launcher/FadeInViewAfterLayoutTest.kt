/*
 * Checks FadeInViewAfterLayout, which sets a view's alpha to 0 and fades it to 1 over
 * SHOW_DURATION_MS. A view already laid out fades at once; one still waiting gets a listener for
 * its next layout pass, which then removes itself. The screen FrameLayout is the activity's
 * content, so added views are laid out when the looper runs.
 */
package app.launcher

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FadeInViewAfterLayoutTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val screen = FrameLayout(activity).also { activity.setContentView(it) }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aLaidOutViewFadesInAfterTheDelay() {
        val label = TextView(activity).apply { text = "Hello" }
        screen.addView(label)
        // 16 ms of idling runs the layout pass, so the view counts as laid out before the fade
        // starts.
        idle(16)

        runBlocking { FadeInViewAfterLayout(label).run() }
        // The paused clock has not moved, so the fade is still at its start.
        assertEquals(0f, label.alpha, 0f)

        // 50 ms beyond the duration lets the last animation frame run.
        idle(SHOW_DURATION_MS + 50)
        assertEquals(1f, label.alpha, 0f)
    }

    @Test
    fun aViewWaitingForLayoutFadesInOnceLaidOut() {
        val label = TextView(activity).apply { text = "Hello" }
        screen.addView(label)

        // Added but not laid out yet: the fade waits for the layout pass.
        runBlocking { FadeInViewAfterLayout(label).run() }
        assertEquals(0f, label.alpha, 0f)

        idle(SHOW_DURATION_MS + 50)
        assertEquals(1f, label.alpha, 0f)
        // The listener went with its one layout pass: a later layout leaves the view alone.
        label.alpha = 0.3f
        // Had the listener stayed, this layout would restart the fade; alpha remaining 0.3 shows
        // it is gone.
        label.requestLayout()
        idle(SHOW_DURATION_MS + 50)
        assertEquals(0.3f, label.alpha, 0f)
    }
}
