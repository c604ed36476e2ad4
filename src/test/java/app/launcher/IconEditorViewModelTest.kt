/*
 * Tests the icon editor's list of apps that an icon pack has no icon for, using apps installed
 * through InstalledApps and the launcher's container. Host stands in for the editor's screen,
 * supplying a fresh lifecycle scope, a layout state, the hidden apps and a record of shown
 * results. appsModel installs three apps and reloads the launcher model so the apps model is
 * filled before an editor is built. Editors are built over either a fixed apps source or the
 * container's icon pack apps repository, and each test reads what loadItems returns.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import common.ShapePart
import dralalio.launcher.InstalledApps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IconEditorViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /** The screen's side, as the editor's screen would hold it. */
    private class Host(val ctx: Context, var hidden: List<AppItemInfo> = emptyList()) : ScreenHost {
        val shown = ArrayList<ItemsResult>()
        /**
         * Each call builds a new activity that has not been created, only to back the lifecycle
         * scope.
         */
        override fun getHostScope() = LifecycleScope(ActivityLifecycle(Robolectric.buildActivity(Activity::class.java).get()))
        override fun onHostStop() {}
        override fun getContext() = ctx
        override fun getScope(): CoroutineScope = CoroutineScope(Dispatchers.Main)
        override fun getLayoutState(): Any = MutableLayoutState(40)
        override fun getHiddenApps(): Any = HiddenAppsState(hidden)
        override fun show(result: ItemsResult) {
            shown.add(result)
        }
        override fun openEditor(item: Any?) {}
        override fun close() {}
    }

    private fun appsModel(): LauncherAppsModel {
        InstalledApps.install(context, "com.whatsapp", "WhatsApp")
        InstalledApps.install(context, "org.example.notes", "Notes")
        InstalledApps.install(context, "org.example.atlas", "Atlas")
        val model = LauncherUtils.koin(context).get(LauncherModel::class, null, null) as LauncherModel
        // The main looper is idled after reloadNow so the reload's posted work has run before the
        // apps model is read.
        model.reloadNow()
        ShadowLooper.idleMainLooper()
        return LauncherUtils.koin(context).get(LauncherAppsModel::class, null, null) as LauncherAppsModel
    }

    /**
     * Builds the editor over a FilterHelperSource that returns the given apps model, with empty
     * objects for the other collaborators.
     */
    private fun anyconEditor(host: Host, apps: LauncherAppsModel) = IconEditorViewModel(
        object : DrawableHost {}, AppWidgetKey {}, FilterHelperSource { apps },
        object : Navigator {}, object : IconResolver {}, ListItemFactory(context), AnalyticsLog(), host)

    private fun rowLabels(result: ItemsResult) = result.items.filterIsInstance<ListRow>().map { it.item.label }

    @Test
    fun listsTheAppsTheLaunchersPackHasNoIconForAndSwitchesToTheFallbackList() = runBlocking {
        val host = Host(context)
        val editor = anyconEditor(host, appsModel())
        val first = editor.loadItems()
        // Sorted by label; the app the pack draws is not among them.
        assertEquals(listOf("Atlas", "Notes"), rowLabels(first))
        // The summary row is found by the editor's own summaryItemId. Its title starts with "2
        // apps", the number of listed rows, and clicking it sets selectionState to 2.
        val summary = first.items.filterIsInstance<ActionItem>().first { it.id == editor.summaryItemId }
        assertTrue(summary.title.toString(), summary.title.toString().startsWith("2 apps"))
        summary.click()
        assertEquals(2, editor.selectionState)
    }

    @Test
    fun hiddenAppsWaitBehindTheShowHiddenRow() = runBlocking {
        val apps = appsModel()
        val notes = apps.apps.items.filterIsInstance<AppItemInfo>().first { it.label == "Notes" }
        // Notes is passed as hidden, so the first listing leaves it out and ends with the
        // hideAppsItem row.
        val host = Host(context, listOf(notes))
        val editor = anyconEditor(host, apps)
        val rows = editor.loadItems().items
        assertEquals(listOf("Atlas"), rows.filterIsInstance<ListRow>().map { it.item.label })
        assertTrue(rows.last() === editor.hideAppsItem)
        // With bulk edit on, hidden apps are listed too, and the last row carries hideIconsAction
        // as its extras.
        editor.bulkEditEnabled = true
        val shown = editor.loadItems().items.filterIsInstance<ListRow>()
        assertEquals(listOf("Atlas", "Notes"), shown.map { it.item.label })
        assertTrue(shown.last().extras === editor.hideIconsAction)
    }

    @Test
    fun withoutAnIconPackEveryAppIsSupported() = runBlocking {
        appsModel()
        val repository = LauncherUtils.koin(context).get(IconPackAppsRepository::class, null, null) as IconPackAppsRepository
        // Built over the container's repository with no pack saved, the list holds
        // supportedAppsItem and no app rows.
        val editor = IconEditorViewModel(AppWidgetKey {}, repository,
            object : Navigator {}, object : IconResolver {}, ListItemFactory(context), AnalyticsLog(), Host(context))
        val rows = editor.loadItems().items
        assertTrue(rows.contains(editor.supportedAppsItem))
        assertTrue(rows.filterIsInstance<ListRow>().isEmpty())
    }

    @Test
    fun anAppWithACustomIconFromThePackLeavesItsUnsupportedList() = runBlocking {
        val apps = appsModel()
        val whatsapp = android.content.ComponentName("com.whatsapp", "com.whatsapp.MainActivity")
        // The pack maps only the first installed app's component, written in the
        // ComponentInfo{package/class} form, so that app drops out of the listing.
        InstalledApps.installIconPack(context, "org.example.pack", "Pack",
            mapOf("ComponentInfo{${whatsapp.packageName}/${whatsapp.className}}" to 0xFF00FF00.toInt()))
        val koin = LauncherUtils.koin(context)
        val packs = koin.get(IconPackRepository::class, null, null) as IconPackRepository
        // The pack is picked from the installed packs by package name and saved. Idling the main
        // looper lets the save's posted work finish before the repository is fetched.
        packs.saveIconPack((koin.get(IconPackManager::class, null, null) as IconPackManager)
            .installedPacks().first { it.packageName == "org.example.pack" })
        ShadowLooper.idleMainLooper()
        val repository = koin.get(IconPackAppsRepository::class, null, null) as IconPackAppsRepository
        val editor = IconEditorViewModel(AppWidgetKey {}, repository,
            object : Navigator {}, object : IconResolver {}, ListItemFactory(context), AnalyticsLog(), Host(context))
        val before = rowLabels(editor.loadItems())
        // The pack draws only one app; the others are listed.
        assertTrue(before.containsAll(listOf("Atlas", "Notes")))
        assertTrue("WhatsApp" !in before)

        val atlas = apps.apps.items.filterIsInstance<AppItemInfo>().first { it.label == "Atlas" }.component
        // Giving Atlas a custom icon from the pack removes it from the next listing, while Notes
        // stays.
        repository.saveCustomIcon("org.example.pack", atlas, "icon_0")
        assertEquals("icon_0", repository.customIcon("org.example.pack", atlas))
        val after = rowLabels(editor.loadItems())
        assertTrue("Atlas" !in after)
        assertTrue("Notes" in after)
    }
}
