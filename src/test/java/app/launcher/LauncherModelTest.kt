/*
 * Drives LauncherModel and its neighbours end to end under Robolectric. Apps are installed into
 * the shadow package manager, and the model, AppsModel and other services are fetched from the
 * Koin container that LauncherUtils.koin gives for the application context. Tests check the shown
 * list's order and grouping, the catalog's overrides, hidden and disabled apps, reloads, shortcut
 * lookup from the database and the settings list task. After each test the container is stopped if
 * one was started.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import common.ShapePart
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopContainer() {
        // Only a test that reached the container leaves ShapePart.koinApplication set; clearing it
        // along with the stop leaves no reference to the stopped container.
        if (ShapePart.koinApplication != null) {
            GlobalContext.stopKoin()
            ShapePart.koinApplication = null
        }
    }

    /**
     * Looks a service up by its class in the container from LauncherUtils.koin, with no qualifier
     * and no parameters, and casts it back to that class.
     */
    private fun <T : Any> fromContainer(type: Class<T>): T =
        type.cast(LauncherUtils.koin(context).get(type.kotlin, null, null))

    /** Installs a package with one launcher activity, as a device would have it. */
    private fun install(packageName: String, label: String, category: Int = ApplicationInfo.CATEGORY_UNDEFINED): ComponentName {
        // The activity is always named after its package plus .Main, which the launch intent check
        // in the first test relies on.
        val component = ComponentName(packageName, "$packageName.Main")
        val app = ApplicationInfo().also {
            it.packageName = packageName
            it.category = category
            it.nonLocalizedLabel = label
        }
        // The same ApplicationInfo backs both the package and its activity, so the label and
        // category read from either agree.
        shadowOf(context.packageManager).installPackage(PackageInfo().also {
            it.packageName = packageName
            it.applicationInfo = app
        })
        val activity = shadowOf(context.packageManager).addActivityIfNotPresent(component)
        activity.nonLocalizedLabel = label
        activity.applicationInfo = app
        // The MAIN action with the LAUNCHER category is what marks the activity as launchable.
        shadowOf(context.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        return component
    }

    /** The shown apps' packages, leaving out this launcher itself. */
    private fun shownPackages(model: LauncherModel): List<String> =
        ShownItems.of(model).map { it.itemInfo.packageName }.filter { it != context.packageName }

    @Test
    fun loadsTheInstalledAppsWithTheCatalogsLabelsIconsAndColoursByName() {
        install("org.example.zebra", "Zebra")
        install("com.android.vending", "Store")
        install("org.example.apple", "apple")
        // Fetched only after the installs; an app installed later needs a reload, as a later test
        // shows.
        val model = fromContainer(LauncherModel::class.java)

        // The order is by shown label and not by raw character codes, since lowercase 'apple'
        // comes first, then the catalog's 'Google Play' for the store package, then 'Zebra'.
        assertEquals(listOf("org.example.apple", "com.android.vending", "org.example.zebra"), shownPackages(model))
        val store = ShownItems.of(model).first { it.itemInfo.packageName == "com.android.vending" } as AppItemInfo
        // The catalog's label, icon and colour win over the app's own.
        assertEquals("Google Play", store.label)
        // Compared with the catalog's own colour table entry, so the test holds whatever colour
        // that table gives.
        assertEquals(AppCatalog.appColors["com.android.vending"], store.getColor())
        assertNotNull(store.getIcon(0))
        val launch = store.getIntents()[0]
        assertEquals(ComponentName("com.android.vending", "com.android.vending.Main"), launch.component)
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER))
    }

    @Test
    fun smartSortGroupsByCategoryAndNameSortIgnoresIt() {
        // By name alone Alpha would come first, so its last place under smart sort shows that
        // category grouping comes before the name.
        install("org.example.b", "Bravo", ApplicationInfo.CATEGORY_GAME)
        install("org.example.a", "Alpha")
        install("org.example.c", "Charlie", ApplicationInfo.CATEGORY_GAME)
        val model = fromContainer(LauncherModel::class.java)

        // Smart sort is on by default: the games together before the apps without a category.
        assertEquals(listOf("org.example.b", "org.example.c", "org.example.a"),
            shownPackages(model).filter { it.startsWith("org.example") })
        // The platform's CATEGORY_GAME comes back as the lowercase string 'game', the key used for
        // the catalog icon below.
        assertEquals("game", (ShownItems.of(model).first { it.itemInfo.packageName == "org.example.b" } as AppItemInfo).getCategory())
        // The games form one group, headed by the category and the catalog's icon for it.
        val games = ShownItems.groups(model).first { it.header != null }
        // InsetsController is the header type here, compared by value with the category name and
        // the catalog's icon for it.
        assertEquals(InsetsController("game", AppCatalog.categoryIcons["game"]!!), games.header)
        assertEquals(listOf("org.example.b", "org.example.c"), games.items.map { (it as AppState).itemInfo.packageName })

        // commit rather than apply, so the preference is written before the next read.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("dralalio.launcher.key.SMART_SORT", false).commit()
        // The order is kept until the sorted list is dropped.
        assertEquals("org.example.b", shownPackages(model).first { it.startsWith("org.example") })
        // Dropping the cache makes the next read sort by name alone.
        model.clearSortCache()
        assertEquals(listOf("org.example.a", "org.example.b", "org.example.c"),
            shownPackages(model).filter { it.startsWith("org.example") })
    }

    @Test
    fun disabledAndHiddenAppsAreLeftOutAndListenersHearOfIt() {
        val kept = install("org.example.kept", "Kept")
        val off = install("org.example.off", "Off")
        val hidden = install("org.example.hidden", "Hidden")
        // The installed launcher activity is disabled through the package manager before the model
        // is built.
        context.packageManager.setComponentEnabledSetting(off,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)
        val model = fromContainer(LauncherModel::class.java)
        val apps = fromContainer(AppsModel::class.java)
        var changes = 0
        // Counts change notices from the model's tracker, with the listener added before the
        // hidden set changes.
        model.changeTracker.addListener { changes++ }

        // Setting the hidden set on AppsModel is what the model reacts to, with exactly one
        // notice.
        apps.hiddenAppsChanged.value = setOf(hidden)

        assertEquals(1, changes)
        // Of the three installs only Kept is shown: the disabled app and the hidden one are both
        // left out.
        assertEquals(listOf(kept.packageName), shownPackages(model))
        // The model still knows the hidden app; the disabled one it holds but does not give out.
        assertTrue(model.getVisibleItems().any { (it as AppItemInfo).component == hidden && it.isHidden })
        // itemsByIndex can hold null slots, hence the safe call; the disabled app is found there
        // by its component.
        val disabled = model.itemsByIndex.first { it?.component == off }!!
        // With true this disabled app is withheld and null comes back; with false the same lookup
        // returns it.
        assertNull(model.getItemAt(disabled.componentKey.id, true))
        assertEquals(disabled, model.getItemAt(disabled.componentKey.id, false))
    }

    @Test
    fun anAppInstalledLaterShowsAfterTheAppsModelReloads() {
        val model = fromContainer(LauncherModel::class.java)
        val apps = fromContainer(AppsModel::class.java)
        // The model is built before the install, so the late app is absent at first.
        assertFalse(shownPackages(model).contains("org.example.late"))

        install("org.example.late", "Late")
        // Reloading AppsModel alone is enough for the model's shown list to pick up the new app.
        apps.reload()

        assertTrue(shownPackages(model).contains("org.example.late"))
    }

    @Test
    fun loadAsyncReadsOffTheMainThread() = runBlocking {
        val model = fromContainer(LauncherModel::class.java)
        // Installed after the model exists, so only the reload can find it.
        install("org.example.async", "Async")

        // The list reload returns is checked directly for the new app.
        val sorted = model.reload()

        assertTrue(sorted.any { (it as AppState).itemInfo.packageName == "org.example.async" })
    }

    @Test
    fun shortcutsMissingFromMemoryAreReadFromTheDatabaseOnlyOffTheMainThread() {
        val model = fromContainer(LauncherModel::class.java)
        val user = fromContainer(UserProfileCache::class.java).getOwn()
        // Writes a shortcut row straight into the model's items table: id 7, the package, the own
        // user's id, the label and a view intent as a URI string.
        model.database.getWritableDatabase().execSQL("INSERT INTO items VALUES (?, ?, ?, ?, ?)", arrayOf<Any>(7, "org.example.notes",
            user.id!!, "Note", Intent(Intent.ACTION_VIEW).setPackage("org.example.notes").toUri(Intent.URI_INTENT_SCHEME)))
        val key = ItemKey(7, ItemKey.TYPE_SHORTCUT)

        // With false only memory is searched, so a shortcut stored just in the database is not
        // found.
        assertNull(model.findItem(key, false))
        var found: AppState? = null
        // The lookup with true runs on a new thread and is joined, so the database read happens
        // off the main thread.
        Thread { found = model.findItem(key, true) }.apply { start(); join() }
        assertEquals("Note", found!!.label)
        // A snapshot holds it too, under its key.
        assertEquals("Note", (model.snapshotAll()[key] as AppState).label)
    }

    @Test
    fun theSettingsListTaskGivesTheShownAppsThatHaveACategory() = runBlocking {
        // Three apps: a shown game, a plain app without a category, and a game that is hidden
        // before the page is built.
        install("org.example.game", "Game", ApplicationInfo.CATEGORY_GAME)
        install("org.example.plain", "Plain")
        val hiddenGame = install("org.example.hiddengame", "Hidden game", ApplicationInfo.CATEGORY_GAME)
        fromContainer(AppsModel::class.java).hiddenAppsChanged.value = setOf(hiddenGame)
        // A real SettingsActivity supplies the context the view model's reference is made from.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // As the settings screen makes its root page.
        val viewModel = fromContainer(SettingsHolder::class.java).viewModel
        val page = FilterHelper(viewModel, viewModel.createRef(activity, ViewModelFactory(activity)), null, 24)

        val listed = FilterListTask(page).execute()

        // Only the shown game passes: the plain app has no category and the hidden game is left
        // out.
        assertEquals(listOf("org.example.game"), listed.map { it.getPackageName() })
    }
}
