/*
 * Drives the shared activity base through ShellActivity. The tests check that the home layout has
 * the views the base looks up and that the two floating buttons follow the FAB model's state and
 * route taps and long presses. They also check that back goes through onBackNavigation before
 * finishing, that hiding the status bar hides the top scrim after a delay, and that registered
 * lifecycle callbacks hear only their own activity. The field initializers build a fresh activity
 * for each test, and the container is stopped afterwards.
 */
package app.launcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import common.ShapePart
import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.ui.homeState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen on the base activity showing the home layout, recording what reaches it. */
class ShellActivity : BaseActivity() {
    var handlesBack = false
    var backNavigations = 0
    var searches = 0

    /**
     * Returned as the screen's own system UI flags. The status bar test expects exactly this flag
     * to be applied.
     */
    @Suppress("DEPRECATION")
    override val systemUiFlags: Int
        get() = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    /**
     * Each back press is counted, and handlesBack decides whether the base stops here or goes on
     * to finish.
     */
    override fun onBackNavigation(): Boolean {
        backNavigations++
        return handlesBack
    }

    override fun applyDefaultInsets() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView, so the inflated layout resolves its attributes
        // against it.
        setTheme(R.style.Theme_Launcher)
        setContentView(R.layout.activity_home)
    }

    /**
     * Counting here lets the tests see search requests without the platform's search UI.
     */
    override fun startSearch(initialQuery: String?, selectInitialQuery: Boolean,
                             appSearchData: Bundle?, globalSearch: Boolean) {
        searches++
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    /**
     * Field initializers run for each test instance, so every test gets its own set-up activity
     * and FAB model.
     */
    private val controller = Robolectric.buildActivity(ShellActivity::class.java).setup()
    private val activity = controller.get()
    private val fab = activity.findViewById<FloatingActionButton>(R.id.fab)!!
    private val extendedFab = activity.findViewById<ExtendedFloatingActionButton>(R.id.extended_fab)!!
    private val fabModel = LauncherUtils.koin(activity).get(FabModel::class, null, null) as FabModel

    @After
    fun stopContainer() {
        // Unlike the other test classes, this stops the container unchecked, since every test here
        // has already fetched fabModel from it.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    @Test
    fun homeLayoutHasTheViewsTheActivityLooksUp() {
        // Checked by class only: views with these ids cannot be printed on the host.
        val root = activity.findViewById<View>(R.id.root)
        assertTrue(root is ConstraintLayout)
        val scrollbar = root!!.findViewById<View>(R.id.scrollbar)
        assertTrue(scrollbar is ScrollbarView)
        assertTrue(scrollbar!!.findViewById<View>(R.id.recycler_view) is RecyclerView)
        assertTrue(root.findViewById<View>(R.id.scrollbar_handle) is ScrollbarHandle)
        assertTrue(root.findViewById<View>(R.id.background_tint) is BackgroundTintView)
        for (id in listOf(R.id.gesture_nav_bar, R.id.bottom_padding, R.id.close_button)) {
            assertTrue(root.findViewById<View>(id) != null)
        }
        // The two horizontal guidelines take the status bar and bottom insets, the vertical one
        // the scrollbar's width.
        val orientations = listOf(R.id.status_bar_guideline, R.id.top_inset_guideline,
            R.id.scrollbar_guideline).map {
            val guideline = root.findViewById<View>(it)
            assertTrue(guideline is Guideline)
            (guideline!!.layoutParams as ConstraintParams).orientation
        }
        assertEquals(listOf(ConstraintParams.HORIZONTAL, ConstraintParams.HORIZONTAL,
            ConstraintParams.VERTICAL), orientations)
    }

    @Test
    fun buttonsShowTheFabStateAndATapOpensWhatItNames() {
        // The activity is already resumed by setup, so the observer is active at once and the
        // buttons reflect the current, still empty, state.
        fabModel.fabState.observe(activity,
            ObserverAdapter(2, FabCallback(fabModel, fab, extendedFab, activity, 6)))
        // No state yet: the round button, opening all apps in the home state.
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals(View.GONE, extendedFab.visibility)
        FabClickListener(activity, 0).onClick(fab)
        assertEquals(Screen.ALL, activity.homeState().currentScreen())

        fabModel.fabState.value = FabState(FabState.OPEN_SEARCH, "Search")
        assertEquals(View.GONE, fab.visibility)
        assertEquals(View.VISIBLE, extendedFab.visibility)
        assertEquals("Search", extendedFab.text.toString())
        // A tap caught by the hidden round button does nothing; the labelled one opens search.
        FabClickListener(activity, 0).onClick(fab)
        assertEquals(0, activity.searches)
        // Only the listener paired with the labelled button asks for a search. It goes through
        // startSearch, so no activity is started.
        FabClickListener(activity, 1).onClick(extendedFab)
        assertEquals(1, activity.searches)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun longPressOpensSettings() {
        // onLongClick returns true, consuming the press, and the next started activity is the one
        // named by BaseActivity.SETTINGS_ACTIVITY.
        assertTrue(FabLongClickListener(activity, 1).onLongClick(extendedFab))
        assertEquals(BaseActivity.SETTINGS_ACTIVITY,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backGoesThroughBackNavigationFirst() {
        // While onBackNavigation returns true the press is consumed and the activity keeps
        // running. Once it returns false the base finishes the activity.
        activity.handlesBack = true
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertEquals(1, activity.backNavigations)
        assertFalse(activity.isFinishing)

        activity.handlesBack = false
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertEquals(2, activity.backNavigations)
        assertTrue(activity.isFinishing)
    }

    @Test
    @Suppress("DEPRECATION")
    fun statusBarHidesAndTheTopScrimFollowsOnceTheBarHasGone() {
        val scrim = activity.findViewById<View>(R.id.bottom_padding)!!
        activity.topScrimView = scrim
        val decor = activity.window.decorView
        // The light status bar flag is set first so the test can check that applying visibility
        // keeps it.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Hiding sets FLAG_FULLSCREEN on the window at once, but the scrim stays visible until the
        // looper runs a delayed step within 400 ms.
        activity.applyStatusBarVisibility(true)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // The screen's own flags are applied and the light bar flag is kept.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
            decor.systemUiVisibility and (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_FULLSCREEN))
        assertEquals(View.VISIBLE, scrim.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.INVISIBLE, scrim.visibility)

        // Shown again before a hide has finished: the pending step is dropped.
        activity.applyStatusBarVisibility(true)
        // After the same 400 ms the scrim is still visible and the fullscreen window flag is
        // cleared.
        activity.applyStatusBarVisibility(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.VISIBLE, scrim.visibility)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0)
    }

    @Test
    fun registeredObserversHearOnlyTheirActivityUntilItIsDestroyed() {
        val heard = ArrayList<String>()
        // Two observers go into this activity's registry: one inline that records pause and
        // destroy, and the activity's own host lifecycle observer.
        activity.componentRegistry.register(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) { heard.add("pause") }
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) { heard.add("destroy") }
        })
        activity.componentRegistry.register(activity.hostComponents().lifecycleObserver)
        // A second shell activity's pause must not reach the first activity's registry.
        val other = Robolectric.buildActivity(ShellActivity::class.java).setup()
        other.pause()
        assertTrue(heard.isEmpty())
        // Pausing, stopping and destroying the owner reports pause then destroy, in that order.
        controller.pause().stop().destroy()
        assertEquals(listOf("pause", "destroy"), heard)
        // After the owner is destroyed, the other activity's events still add nothing.
        other.resume().pause()
        assertEquals(2, heard.size)
    }
}
