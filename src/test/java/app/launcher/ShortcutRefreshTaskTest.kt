/*
 * Ties a CoroutineOwner's run to an activity's lifecycle through ShortcutRefreshTask: a run starts
 * when the activity starts, is cancelled when it stops, starts again on the next start, and the
 * task ends when the activity is destroyed. Refresh suspends until cancelled and counts starts and
 * cancellations, so each stop shows as one more cancelled run. The Robolectric controller drives
 * the lifecycle step by step.
 */
package app.launcher

import android.app.Activity
import common.ShapePart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortcutRefreshTaskTest {
    /**
     * A concrete BaseActivity for Robolectric to build.
     */
    class Screen : BaseActivity()

    // Counts the runs started and those cancelled by the activity stopping.
    private class Refresh : CoroutineOwner {
        var started = 0
        var cancelled = 0
        override suspend fun run(activity: Activity) {
            started++
            try {
                // awaitCancellation never returns normally, so the finally block runs only on
                // cancellation and counts exactly those.
                awaitCancellation()
            } finally {
                cancelled++
            }
        }
    }

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    @Test
    fun theRefreshRunsWhileTheActivityIsStartedAndEndsWithIt() {
        val controller = Robolectric.buildActivity(Screen::class.java).create()
        val activity = controller.get()
        val refresh = Refresh()
        val task = ShortcutRefreshTask(activity.lifecycle, TaskState(null, refresh, activity))
        // Main.immediate runs the launch at once up to its first suspension, so counts can be
        // asserted right after each controller step without idling the looper.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            CollectionSizes.runScoped(task::run)
        }
        // After create alone the activity is not started, so nothing has run yet.
        assertEquals(0, refresh.started)

        controller.start().resume()
        assertEquals(1, refresh.started)
        controller.pause().stop()
        assertEquals(1, refresh.cancelled)
        controller.start()
        assertEquals(2, refresh.started)
        // Stopping cancels only the run; the task stays alive, waiting for the next start.
        assertFalse(job.isCompleted)

        controller.stop().destroy()
        assertEquals(2, refresh.cancelled)
        // Destroy cancels the second run and completes the job.
        assertTrue(job.isCompleted)
    }

    @Test
    fun aDestroyedActivityGetsNoRefresh() {
        // The activity is destroyed before the task exists, so runScoped returns at once without
        // starting a run.
        val activity = Robolectric.buildActivity(Screen::class.java).setup().destroy().get()
        val refresh = Refresh()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            val task = ShortcutRefreshTask(activity.lifecycle, TaskState(null, refresh, activity))
            CollectionSizes.runScoped(task::run)
        }
        assertTrue(job.isCompleted)
        assertEquals(0, refresh.started)
    }
}
