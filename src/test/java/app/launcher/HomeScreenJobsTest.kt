/*
 * Runs the home screen's background jobs against a real, visible home activity. These are the
 * close-app animation, the wallpaper offset job and the collector that copies the home model's
 * screen into the lifecycle tracker. Jobs are started through CoroutineBuilders.launch on the
 * activity's lifecycle scope, and idle advances the main looper so their posted work runs before
 * each assertion. Close-app views are inflated and attached by hand with a reply messenger. pooled
 * reads the activity's view pool to show where a finished view went.
 */
package app.launcher

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.preference.PreferenceManager
import android.view.LayoutInflater
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.ui.CloseAppAnimationView
import dralalio.launcher.ui.HomeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class HomeScreenJobsTest {
    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * Robolectric's main looper runs posted work only when advanced. This moves its clock 50 ms
     * and runs whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()

    private fun pooled(activity: HomeActivity): List<Any?> {
        // No stack for the layout yet means nothing has been pooled, which reads as an empty list.
        val stack = activity.viewPool.pools.get(R.layout.close_app_animation_view) ?: return emptyList()
        // Only the first count entries of the stack are read as pooled views, so a slot past count
        // is never reported.
        return stack.views.take(stack.count)
    }

    // A close-app view shown over the home screen, as handleIntent shows it.
    private fun closeView(activity: HomeActivity, replyTo: Messenger): CloseAppAnimationView {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.close_app_animation_view, activity.rootContainer, false) as CloseAppAnimationView
        // The message's replyTo is where the view's request answers, so the messenger passed in
        // receives what the animation sends.
        val callback = Message.obtain()
        callback.replyTo = replyTo
        view.activity = activity
        view.request = CloseAppRequest(ComponentKey(ComponentName(activity, HomeActivity::class.java), Process.myUserHandle()), callback)
        activity.rootContainer.addView(view)
        return view
    }

    @Test
    fun aStoppedCloseAnimationLeavesTheScreenForThePoolOnce() {
        val activity = home()
        val view = closeView(activity, Messenger(Handler(Looper.getMainLooper())))
        // Stopping removes the view from the root and pools it. The second stop must not add it to
        // the pool again.
        view.stopAnimation()
        assertNull(view.parent)
        assertEquals(listOf(view), pooled(activity))
        view.stopAnimation()
        assertEquals(1, pooled(activity).size)
    }

    @Test
    fun theCloseAnimationSendsTheIconPlaceAndEndsWhenTheSystemIsDone() {
        val activity = home()
        val replies = ArrayList<Bundle>()
        // Each reply's data is copied because the Message is recycled once the handler returns.
        val system = Messenger(Handler(Looper.getMainLooper()) { replies.add(Bundle(it.data)); true })
        val view = closeView(activity, system)
        val job = CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null, CloseAnimationJob(view, null), 3)
        view.animationJob = job
        idle()

        @Suppress("DEPRECATION")
        val position = replies.single().getParcelable<RectF>(CloseAnimationJob.EXTRA_ICON_POSITION)!!
        val size = activity.resources.getDimensionPixelSize(R.dimen.default_app_icon_size).toFloat()
        // The reported rect is as wide as the default app icon, and the view stays on screen while
        // the finish callback is unanswered.
        assertEquals(size, position.width(), 0f)
        assertSame(activity.rootContainer, view.parent)

        @Suppress("DEPRECATION")
        val finish = replies.single().getParcelable<Message>(CloseAnimationJob.EXTRA_FINISH_CALLBACK)!!
        // Sending the finish message back to its own replyTo plays the system's part. After that
        // the view leaves the screen, sits once in the pool, and the job has completed.
        finish.replyTo.send(finish)
        idle()
        assertNull(view.parent)
        assertEquals(listOf(view), pooled(activity))
        assertTrue(job.isCompleted)
    }

    @Test
    fun theShiftSettingPutsTheWallpaperWhereTheScrollIsOrInTheMiddle() {
        val activity = home()
        val wallpaper = Shadow.extract<WallpaperManagerHostShadow>(WallpaperManager.getInstance(activity))
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // With shifting on, the wallpaper's x offset is expected to copy this 0.25, a value apart
        // from the 0 expected with shifting off.
        activity.wallpaperScroller.scrollState.setProgress(0.25f)

        // No wallpaper image is set, so the home screen's own place for it is 0.
        prefs.edit().putBoolean(WallpaperShiftJob.KEY_SHIFT_WALLPAPER, false).commit()
        // A new job is launched after each preference write, and the offset is checked after each
        // run.
        CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null, WallpaperShiftJob(activity, null), 3)
        idle()
        assertEquals(0f, wallpaper.xOffset, 0f)

        prefs.edit().putBoolean(WallpaperShiftJob.KEY_SHIFT_WALLPAPER, true).commit()
        CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null, WallpaperShiftJob(activity, null), 3)
        idle()
        assertEquals(0.25f, wallpaper.xOffset, 0f)
    }

    @Test
    fun theTrackerFollowsScreenChangesOnlyWhileTheHomeScreenIsResumed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracker = LauncherUtils.koin(activity).get(LifecycleTracker::class, null, null) as LifecycleTrackerImpl
        val model = LauncherUtils.koin(activity).get(HomeModel::class, null, null) as HomeModel
        // The tracker is attached and set to HOME before the collector starts. setScreen(null)
        // later stands for the home screen no longer being resumed, so the SEARCH change is copied
        // and the ALL change after it is not.
        tracker.attach(activity)
        tracker.setScreen(Screen.HOME)
        val scope = AndroidUtils.lifecycleScope(activity)
        CoroutineBuilders.launch(scope, null, HomeStateCollector(activity, null), 3)
        idle()

        (model.screen as ObservableValue).value = Screen.SEARCH
        idle()
        assertEquals(Screen.SEARCH, tracker.screen)
        tracker.setScreen(null)
        (model.screen as ObservableValue).value = Screen.ALL
        idle()
        assertNull(tracker.screen)
    }
}
