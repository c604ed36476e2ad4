/*
 * Drives the app-picker fragment under Robolectric against three example apps installed into the
 * shadow package manager and loaded through the Koin container. Setup stops any container left
 * from an earlier test, installs the apps, reloads the model and reads the settings. Teardown
 * stops the container again. Each test builds a fragment on a source list and starts it. It waits
 * for the off-thread load through waitFor, then picks, unpicks, reorders or runs actions. It
 * checks the fragment's picks, its shown items and what onStop writes back to the source.
 */
package app.launcher

import android.content.Context
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.ShapePart
import dralalio.launcher.InstalledApps
import dralalio.launcher.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Work that runs off the main thread and shows its result back on it: waits until check holds.
internal fun waitFor(check: () -> Boolean) {
    // There is a five-second deadline. Each pass idles the main looper so results posted from
    // background work are applied, then sleeps 5 ms to let that work move on.
    val until = System.currentTimeMillis() + 5000
    while (!check()) {
        // This call is the standard library check, not the lambda parameter, because it takes a
        // Boolean. It throws IllegalStateException with "timed out" once the deadline passes while
        // the condition still returns false.
        check(System.currentTimeMillis() < until) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(5)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppSelectionFragmentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Holds the three example apps, sorted by package name so that destructuring gives app1, app2
     * and app3 in that order.
     */
    private lateinit var apps: List<AppItemInfo>
    private lateinit var settings: SettingsProvider

    @Before
    fun installApps() {
        // A container left by an earlier test holds an earlier application.
        stopContainer()
        // Installs packages org.example.app1 to app3, labelled App 1 to App 3.
        for (i in 1..3) InstalledApps.install(context, "org.example.app$i", "App $i")
        val koin = LauncherUtils.koin(context)
        val model = koin.get(LauncherModel::class, null, null) as LauncherModel
        // Reloads at once so the new packages reach visibleItems, and the looper idle applies
        // anything the reload posted.
        model.reloadNow()
        ShadowLooper.idleMainLooper()
        // The filter keeps only the example packages, so other visible items do not shift the
        // destructured order.
        @Suppress("UNCHECKED_CAST")
        apps = (model.visibleItems as List<AppItemInfo>).filter { it.component.packageName.startsWith("org.example.") }
            .sortedBy { it.component.packageName }
        // The cast assumes the object bound as DeviceInfoProvider is also a SettingsProvider;
        // otherwise it throws ClassCastException.
        settings = koin.get(DeviceInfoProvider::class, null, null) as SettingsProvider
    }

    @After
    fun stopContainer() {
        // Stops Koin only when a container is recorded, and clears the shared reference with it.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * Builds an anonymous subclass on the given source. Reorderable defaults to true, and the
     * settings come from setup.
     */
    private fun fragment(source: BadgeResult, reorderable: Boolean = true) =
        object : AppSelectionFragment(source, reorderable = reorderable, settings = settings) {}

    /**
     * The rows list is the root view's third child. The child at index 0 is the count header read
     * below.
     */
    private fun rowsOf(view: ViewGroup): RecyclerView = view.getChildAt(2) as RecyclerView

    @Test
    fun picksAndUnpicksAppsAndWritesThemBackOnStop() {
        val (a, b, c) = apps
        val source = BadgeResult(0, AppListItem.VIEW_TYPE).apply { addAll(listOf(a, b)) }
        val fragment = fragment(source)
        // The view is created before onStart so the rows list exists when the off-thread load
        // fills it.
        val view = fragment.createView() as ViewGroup
        fragment.onStart()
        waitFor { rowsOf(view).childCount == 2 }
        assertEquals("2 apps selected", (view.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("App 1", "App 2"), (0 until 2).map { (rowsOf(view).getChildAt(it) as TextView).text.toString() })

        // A tap on App 1's row unpicks it; App 3 is picked as its row would pick it.
        rowsOf(view).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // Returns true because c was not picked yet. The shown items change later, so the next
        // line waits for them.
        assertTrue(fragment.setSelected(c, true, fragment.selectionState))
        // After App 1's removal and c's addition, the items are b then c.
        waitFor { fragment.items.size == 2 && (fragment.items[1] as AppListItem).item == c }
        assertEquals(listOf<IconContinuation>(b, c), fragment.selectedApps)

        // onStop replaces the source's a, b with the picks b, c.
        fragment.onStop()
        assertEquals(listOf<IconContinuation>(b, c), source.toList())
        fragment.onDestroy()
    }

    @Test
    fun rowsMoveOnlyBetweenPickedAppsOfAReorderableList() {
        val (a, b) = apps
        val fragment = fragment(BadgeResult(0, AppListItem.VIEW_TYPE).apply { addAll(listOf(a, b)) })
        fragment.createView()
        fragment.onStart()
        waitFor { fragment.items.size == 2 }
        // Moving position 0 to 1 swaps the two picks, both in selectedApps and in the shown items.
        assertTrue(fragment.onItemMove(0, 1))
        assertEquals(listOf<IconContinuation>(b, a), fragment.selectedApps)
        assertEquals(b, (fragment.items[0] as AppListItem).item)

        // Same picks with reorderable false: the move returns false and the order stays a, b.
        val fixed = fragment(BadgeResult(0, AppListItem.VIEW_TYPE).apply { addAll(listOf(a, b)) }, reorderable = false)
        fixed.createView()
        fixed.onStart()
        waitFor { fixed.items.size == 2 }
        assertFalse(fixed.onItemMove(0, 1))
        assertEquals(listOf<IconContinuation>(a, b), fixed.selectedApps)
    }

    @Test
    fun singleSelectionKeepsOneAppAndCannotBeReordered() {
        val (a, b, c) = apps
        val single = AppSelectionFragmentSource(1, 9)
        // With reorderable left at its default true, construction on this source throws
        // IllegalStateException. A single-selection list is only accepted non-reorderable.
        assertTrue(runCatching { fragment(single) }.exceptionOrNull() is IllegalStateException)

        val fragment = fragment(single, reorderable = false)
        fragment.onStart()
        fragment.setItemSelected(a, true, fragment.selectionState)
        // Picking b after a replaces a, so the list holds one pick.
        fragment.setItemSelected(b, true, fragment.selectionState)
        assertEquals(listOf<IconContinuation>(b), fragment.selectedApps)
        // A pick of another style is not this list's.
        assertFalse(fragment.setItemSelected(c, true, ItemStyle(true)))

        // The source's own update keeps its first added app only, until the screen commits.
        fragment.onItemsUpdated(single, listOf(c, a), emptyList(), listOf(c, a), emptyList(), false)
        // Of the added c and a, only the first, c, is kept.
        assertEquals(listOf<IconContinuation>(c), fragment.selectedApps)
        fragment.onStop()
        // After onStop a further update from the source leaves the picks unchanged. The source
        // still holds c, as written back at stop.
        fragment.onItemsUpdated(single, listOf(a), emptyList(), listOf(a), emptyList(), false)
        assertEquals(listOf<IconContinuation>(c), fragment.selectedApps)
        assertEquals(listOf<IconContinuation>(c), single.toList())
    }

    @Test
    fun updatesOfTheSourceAndOfPackagesEditThePicks() {
        val (a, b, c) = apps
        val source = BadgeResult(0, AppListItem.VIEW_TYPE).apply { addAll(listOf(a, b)) }
        val fragment = fragment(source)
        fragment.onStart()
        // The final argument true marks the update silent, and the fragment skips it.
        fragment.onItemsUpdated(source, listOf(b, c), listOf(a, b), listOf(c), listOf(a), true)
        assertEquals("a silent update is not applied", listOf<IconContinuation>(a, b), fragment.selectedApps)
        // The same lists with false are applied, so the picks become b, c.
        fragment.onItemsUpdated(source, listOf(b, c), listOf(a, b), listOf(c), listOf(a), false)
        assertEquals(listOf<IconContinuation>(b, c), fragment.selectedApps)
        // An item in the third set is dropped from the picks, leaving c.
        fragment.onPackagesUpdated(emptySet(), emptySet(), setOf(b))
        assertEquals(listOf<IconContinuation>(c), fragment.selectedApps)
        // Fragments are equal only for the same source.
        assertNotEquals(fragment, fragment(source))
        assertEquals(fragment, fragment)
    }

    @Test
    fun actionsRestoreTheOrderHideAppsMakeFoldersAndPickShortcuts() {
        val (a, b) = apps
        val source = BadgeResult(0, AppListItem.VIEW_TYPE).apply { addAll(listOf(a, b)) }
        val fragment = fragment(source)
        fragment.onStart()
        // Reverses the picks in place. The restore action then puts them back in source order.
        fragment.selectedApps.reverse()
        fragment.restoreOrderAction.click()
        assertEquals(listOf<IconContinuation>(a, b), fragment.selectedApps)

        // Hiding and folders start disabled: their rows run only once a screen enables them.
        fragment.hideAppsAction.click()
        // current() reads the hidden components. click() left the set empty, while invoking
        // onClick directly hides both picks.
        val hidden = (LauncherUtils.koin(context).get(AppsModel::class, null, null) as AppsModel).hiddenAppsChanged
        assertEquals(emptySet<Any>(), hidden.current())
        fragment.hideAppsAction.onClick.invoke(fragment.hideAppsAction)
        assertEquals(setOf(a.component, b.component), hidden.current())

        // Invoking the folder action's onClick stores a folder of the picks' flattened component
        // names, read back as folder 1.
        fragment.createFolderAction.onClick.invoke(fragment.createFolderAction)
        val folders = LauncherUtils.koin(context).get(FolderStore::class, null, null) as FolderStore
        assertEquals(setOf(a.component.flattenToString(), b.component.flattenToString()), folders.folder(1))

        // Starts a chooser whose wrapped intent asks for shortcut creation. nextStartedActivity
        // reads the intent the application started.
        fragment.moreShortcutsAction.click()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        assertEquals(Intent.ACTION_CREATE_SHORTCUT,
            started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    @Test
    fun compiledCallersGetTheRowsOnceTheLoadResumes() {
        val (a, b) = apps
        val fragment = fragment(BadgeResult(0, AppListItem.VIEW_TYPE).apply { addAll(listOf(a, b)) })
        fragment.onStart()
        var rows: Any? = null
        // The caller's own frame, as a compiled suspend call would pass it.
        val caller = object : Continuation<Any?>(null) {
            // Receives the rows if the load suspends and resumes this frame later.
            override fun invokeSuspend(result: Any?): Any? = result.also { rows = it }
        }
        // The static form takes the fragment and the caller's frame. It returns either the rows
        // directly or COROUTINE_SUSPENDED.
        val first = AppSelectionFragment.loadSelectedApps(fragment, caller)
        // A direct return is taken as the result. Otherwise rows is set when invokeSuspend runs.
        if (first !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) rows = first
        waitFor { rows != null }
        // The rows map back to a and b in source order.
        assertEquals(listOf(a, b), (rows as ItemListResult).items.map { (it as AppListItem).item })
    }

    @Test
    fun theHideAppsSelectionOverTheHomeScreenSortsItsPicksByLastWeeksUse() {
        val (a, b) = apps
        val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        // b resumed a minute ago and paused a second ago, so b has about 59 s of use and a has
        // none.
        usage.addEvent(b.component.packageName, now - 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent(b.component.packageName, now - 1_000, UsageEvents.Event.ACTIVITY_PAUSED)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The home screen follows the use recorded since the day began.
        val stats = LauncherUtils.koin(context).get(UsageStatsController::class, null, null) as UsageStatsController
        // Waits until the controller's badge set lists only b's package, which shows the recorded
        // events were read.
        waitFor { stats.badgeCount == setOf(b.component.packageName) }

        // Opens the selection over the home window. Each app's row is clicked once it appears, and
        // the loop waits for the pick before moving on.
        val selection = HideAppsSelection.open(home.window.decorView)
        for (app in listOf(a, b)) {
            waitFor { selection.items.any { (it as? AppListItem)?.item == app } }
            (selection.items.first { (it as? AppListItem)?.item == app } as AppListItem).click()
            waitFor { app in selection.selectedApps }
        }
        // Sorting by use puts b ahead of a, which has no recorded use.
        selection.sortByUsageAction.click()
        waitFor { selection.selectedApps == listOf<IconContinuation>(b, a) }
    }
}
