/*
 * Drives slideInBanner on the main dispatcher while Robolectric's looper is paused, so time moves
 * only through idle and each assertion sees a fixed moment. The 300-high sheet starts at the
 * 1200-high anchor's bottom, y 1200. Within IN_DURATION it slides up to 1200 - 300 = 900. Only
 * after a further wait is a pending banner attached to the sheet, with its elevation cleared.
 * Without a banner the coroutine still completes and the sheet is left with no children.
 */
package app.launcher

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlideInBannerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val anchor = FrameLayout(context).apply { layout(0, 0, 800, 1200) }
    private val sheetView = FrameLayout(context).apply {
        layout(0, 0, 800, 300)
        visibility = View.INVISIBLE
    }

    /**
     * idleFor runs queued main-looper tasks and animation frames up to the given time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Dispatchers.Main.immediate runs the coroutine's start synchronously, so the starting
     * position is visible as soon as launch returns.
     */
    private fun slideIn(sheet: BannerSheet) =
        CoroutineScope(Dispatchers.Main.immediate).launch { slideInBanner(sheet) }

    @Test
    fun theSheetSlidesUpToTheAnchorsBottomAndTheBannerComesAfterTheWait() {
        val banner = View(context).apply { elevation = 6f }
        val sheet = BannerSheet(anchor, sheetView, banner)
        slideIn(sheet)
        // Before any time passes, the sheet sits at the anchor's bottom edge, 1200, and has been
        // made visible.
        assertEquals(1200f, sheetView.y, 0f)
        assertEquals(View.VISIBLE, sheetView.visibility)

        idle(SlideAnimations.IN_DURATION + 20)
        assertEquals(900f, sheetView.y, 0f)
        assertNull(banner.parent)

        // The further 400 ms wait is what lets the banner attach and drop its elevation of 6 to 0.
        idle(400)
        assertSame(sheetView, banner.parent)
        assertSame(banner, sheet.banner)
        assertEquals(0f, banner.elevation, 0f)
    }

    @Test
    fun withoutAPendingBannerNothingIsAttached() {
        // With no pending banner the sheet still slides to 900, but nothing is added to it.
        val sheet = BannerSheet(anchor, sheetView, null)
        val job = slideIn(sheet)
        idle(500)
        assertEquals(900f, sheetView.y, 0f)
        assertEquals(0, sheetView.childCount)
        assertNull(sheet.banner)
        assertEquals(true, job.isCompleted)
    }
}
