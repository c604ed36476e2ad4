/*
 * Tests WorkspaceController and the pieces it wires together: insets and grid margins on its
 * RecyclerView, the scroll-back task, all-apps progress following the home scroll, the tint flag,
 * filtering weak references, and the installed-apps list. controller() takes its dependencies from
 * the Koin container, installs two apps and reloads AppsModel, so the list holds two tiles. layOut
 * measures and places the list at exactly 400 by 800 pixels, so tile positions can be checked. The
 * container is stopped after each test if one was made.
 */
package app.launcher

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ShapePart
import dralalio.launcher.InstalledApps
import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.theming.BackgroundTintView
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WorkspaceControllerTest {
    /**
     * The controller is kept so the last test can destroy the activity.
     */
    private val activityController = Robolectric.buildActivity(Activity::class.java).setup()
    private val activity = activityController.get()

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * type.cast checks the container's untyped result against the class asked for.
     */
    private fun <T : Any> fromContainer(type: Class<T>): T =
        type.cast(LauncherUtils.koin(activity).get(type.kotlin, null, null))

    private fun controller(): WorkspaceController {
        val deps = fromContainer(WorkspaceDependencies::class.java)
        val recycler = RecyclerView(activity, null)
        // Two apps, two tiles.
        val model = fromContainer(AppsModel::class.java)
        model.appsChanged.observe(activity, ObserverAdapter(0, AppsModelCallback(activity, 0)))
        InstalledApps.install(activity, "test.one", "One")
        InstalledApps.install(activity, "test.two", "Two")
        // The reload picks up both installs, giving the two tiles that later checks index as
        // children 0 and 1.
        model.reload()
        return WorkspaceController(activity, recycler, ScrollbarView(activity, null),
            ScrollbarHandle(activity, null), true, deps.itemRepository, deps.homeState,
            deps.tileFactory, deps.layoutMode, deps.scrollModel, deps.appListModel)
    }

    private fun layOut(list: ViewGroup) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
    }

    @Test
    @Config(qualifiers = "w700dp")
    fun insetsPadTheListAndAGridSpacesItsTiles() {
        val wc = controller()
        val rv = wc.recyclerView
        wc.topInset = 10
        wc.bottomInset = 20
        wc.startInset = 30
        wc.endInset = 40
        // The padding comes out as start 30, top 10, end 40, bottom 20, matching the four insets.
        wc.applyInsets()
        assertEquals(listOf(30, 10, 40, 20),
            listOf(rv.paddingStart, rv.paddingTop, rv.paddingEnd, rv.paddingBottom))

        // As the activity does when the layout mode flips.
        assertTrue(wc.layoutMode.isGrid(wc.activity))
        wc.useGridMargin = true
        wc.gridMargin = LauncherUtils.getDimensionPixelSize(activity, R.dimen.tile_grid_margin)
        wc.updateDecorations()
        layOut(rv)
        val m = wc.gridMargin
        val h = rv.getChildAt(0).measuredHeight
        // Each grid tile gets margin m on every side; for example, with m = 8 and h = 100, the
        // first tile sits at (38, 18) and the second at top 10 + 8 + 100 + 16 = 134.
        assertEquals(listOf(30 + m, 10 + m), listOf(rv.getChildAt(0).left, rv.getChildAt(0).top))
        assertEquals(10 + m + h + 2 * m, rv.getChildAt(1).top)

        // Turned off in the settings, a large screen shows a single column without margins.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", false).commit()
        // With the large-screen two-column preference off, the same wide screen is no longer a
        // grid.
        assertFalse(wc.layoutMode.isGrid(wc.activity))
        wc.gridMargin = 0
        wc.updateDecorations()
        layOut(rv)
        // With margin 0, the second tile starts right below the first: 10 + h.
        assertEquals(10 + h, rv.getChildAt(1).top)
    }

    @Test
    fun theScrollBackTaskBringsTheFirstTileBack() {
        val wc = controller()
        val rv = wc.recyclerView
        val lm = rv.layoutManager as LinearLayoutManager
        // After scrolling to position 1 and laying out, tile 1 is the first visible.
        rv.scrollToPosition(1)
        layOut(rv)
        assertEquals(1, lm.findFirstVisibleItemPosition())
        // Running the task built with 24 brings position 0 back to first visible after the next
        // layout.
        WorkspaceTask(24, wc).run()
        layOut(rv)
        assertEquals(0, lm.findFirstVisibleItemPosition())
    }

    @Test
    fun allAppsProgressFollowsTheHomeScrollUntilRemoved() {
        val wc = controller()
        val state = wc.allAppsState
        val metrics = fromContainer(LayoutMetrics::class.java) as LayoutMetricsImpl
        val scroll = (fromContainer(HomeModel::class.java) as HomeModelImpl).scrollState
        // allAppsState is registered both with the layout metrics and with the home scroll state.
        assertTrue(metrics.listeners.items.contains(state) && scroll.listeners.contains(state))
        scroll.setProgress(0.5f)
        assertEquals(0.5f, state.scrollProgress.current())

        // As onDestroy does.
        (state.layoutMetrics as LayoutMetricsImpl).listeners.remove(state)
        (state.scrollSource as ScrollSourceImpl).listeners.remove(state)
        scroll.setProgress(1f)
        assertEquals(0.5f, state.scrollProgress.current())
    }

    @Test
    fun theTintFollowsItsFlag() {
        val tint = BackgroundTintView(activity, null)
        val flag = ObservableValue(false)
        // The flag drives the tint: true makes it VISIBLE, and false makes it INVISIBLE rather
        // than GONE.
        flag.observe(activity, ObserverAdapter(2, TargetCallback(6, tint)))
        flag.value = true
        assertEquals(View.VISIBLE, tint.visibility)
        flag.value = false
        assertEquals(View.INVISIBLE, tint.visibility)
    }

    @Test
    fun onlyTheReferencesToTheScrollerAreDropped() {
        val scroller = WallpaperScroller(activity, ScrollSourceImpl())
        val other = WeakReference(WallpaperScroller(activity, ScrollSourceImpl()))
        val cleared = WeakReference<WallpaperScroller>(null)
        // Four references: two to the scroller, one to another scroller, and one already cleared.
        val refs = arrayListOf(WeakReference(scroller), other, cleared, WeakReference(scroller))
        // filterInPlace returns true when it removed something; only references to the scroller
        // go, and the others keep their order, the cleared one included. A second pass removes
        // nothing and returns false.
        assertTrue(CollectionFilters.filterInPlace(refs, TargetCallback(24, scroller), true))
        assertEquals(listOf(other, cleared), refs)
        assertFalse(CollectionFilters.filterInPlace(refs, TargetCallback(24, scroller), true))
    }

    private fun install(pkg: String): ComponentName {
        val app = ComponentName(pkg, "$pkg.Main")
        val pm = shadowOf(activity.packageManager)
        pm.addActivityIfNotPresent(app)
        pm.addIntentFilterForActivity(app,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The package-added broadcast, with the looper idled, lets receivers see the launcher
        // activity just registered in the shadow package manager.
        activity.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))
        shadowOf(activity.mainLooper).idle()
        return app
    }

    @Test
    fun installedAppsLessHiddenOnesReachTheListWhileTheActivityLives() {
        val model = fromContainer(AppsModel::class.java)
        model.appsChanged.observe(activity, ObserverAdapter(0, AppsModelCallback(activity, 0)))
        model.hiddenAppsChanged.observe(activity, ObserverAdapter(0, AppsModelCallback(activity, 1)))
        val wc = controller()
        val source = wc.dataSource
        val one = install("test.one")
        // Runs AppsObserverJob in the activity's lifecycle scope; from then on each install
        // reaches the controller's data source.
        CoroutineBuilders.launch(AndroidUtils.lifecycleScope(activity), null,
            AppsObserverJob(activity, model, null), 3)
        assertTrue(source.items.contains(one))

        val two = install("test.two")
        assertTrue(source.items.contains(two))
        // Hiding "one" removes it from the source while "two" stays.
        model.hiddenAppsChanged.value = setOf(one)
        assertEquals(listOf(false, true), listOf(source.items.contains(one), source.items.contains(two)))

        // After the activity is destroyed, a new install no longer reaches appsChanged.
        activityController.destroy()
        val three = install("test.three")
        assertFalse(model.appsChanged.current().let { (it as List<*>).contains(three) })
    }
}
