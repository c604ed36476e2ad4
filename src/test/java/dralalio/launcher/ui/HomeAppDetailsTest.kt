/*
 * Robolectric tests for the details pane that a long press on a home-list tile opens, and for the
 * actions its rows carry out. Each test installs a camera app through InstalledApps, starts the
 * home activity with a home intent and idles the main looper, then either long-presses the camera
 * tile or calls the long-click context's openDetails with an item and an optional parent node. Row
 * types are read from the details adapter; rows are clicked and their dialogs answered, and
 * results are checked on the home list, on started intents and, through restart(), on a newly
 * built container, which shows that changes were stored.
 */
package dralalio.launcher.ui

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import app.launcher.FragmentArgs
import app.launcher.IconPackManager
import app.launcher.IconPackRepository
import org.robolectric.annotation.GraphicsMode
import android.widget.TextView
import dralalio.launcher.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import app.launcher.AppDetailsFragment
import app.launcher.AppItemInfo
import app.launcher.AppListItem
import app.launcher.HideAppsSelection
import android.preference.PreferenceManager
import app.launcher.DetailsActionType
import app.launcher.DetailsActionType.APP_HIDE
import app.launcher.DetailsActionType.APP_SHORTCUT
import app.launcher.DetailsActionType.APP_INFO
import app.launcher.DetailsActionType.APP_UNINSTALL
import app.launcher.DetailsActionType.EDIT_ICON_OR_NAME
import app.launcher.DetailsActionType.LAUNCHER_DIVIDER
import app.launcher.DetailsActionType.LAUNCHER_SETTINGS
import app.launcher.DetailsActionType.NIAGARA_BUTTON_ACTIONS
import app.launcher.DetailsActionType.NIAGARA_BUTTON_ICON_TYPE
import app.launcher.DetailsActionType.NIAGARA_BUTTON_SWIPE_UP_ACTION
import app.launcher.DetailsActionType.NIAGARA_BUTTON_TAP_ACTION
import app.launcher.DoublyLinkedNode
import app.launcher.NiagaraItemInfo
import app.launcher.ShownItems
import common.ShapePart
import dralalio.launcher.InstalledApps
import dralalio.launcher.settings.SettingsActivity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.widget.FrameLayout
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.os.Process
import app.launcher.ActionState
import app.launcher.AppItem
import app.launcher.DetailsActionType.EDIT_ICON_OR_NAME_PROMINENT
import app.launcher.DetailsActionType.EDIT_POP_UP_PROMINENT
import app.launcher.DetailsActionType.FAVORITES_EDIT
import app.launcher.DetailsActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST
import app.launcher.DetailsActionType.SHORTCUT_REMOVE_FROM_FEEDS
import app.launcher.DetailsActionType.WIDGET_ADD
import app.launcher.DetailsActionType.WIDGET_EDIT
import app.launcher.DetailsActionType.WIDGET_FILL_SCREEN
import app.launcher.DetailsActionType.WIDGET_MOVE_AND_RESIZE
import app.launcher.DetailsActionType.WIDGET_REMOVE
import app.launcher.DetailsActionType.WIDGET_REPLACE_CLOCK
import app.launcher.FeedDao
import app.launcher.ItemInfo
import app.launcher.ItemKey
import app.launcher.LauncherModules
import app.launcher.LauncherUtils
import app.launcher.UploadConfig
import app.launcher.WidgetModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAppDetailsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Installed when the test instance is created, so the camera is present before any home
     * activity starts.
     */
    private val camera = InstalledApps.install(context, "com.android.camera2", "Camera")

    @After
    fun stopContainer() {
        // Stopping the container also lets restart() rebuild everything from stored state.
        GlobalContext.stopKoin()
        ShapePart.koinApplication = null
    }

    private fun start(): HomeActivity {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(context, HomeActivity::class.java.name)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        // Idling runs the work posted during setup, so the list holds its tiles when the activity
        // is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Every shown item is cast to AppItemInfo, so a non-app item makes this throw, as does a
     * missing camera in first.
     */
    private fun cameraItem(activity: HomeActivity): AppItemInfo =
        ShownItems.of(activity.workspaceController.model).map { it as AppItemInfo }.first { it.component == camera }

    private fun longPressCamera(activity: HomeActivity): AppDetailsFragment {
        val list = activity.workspaceController.recyclerView
        // Tiles are found by their content description, which carries the app's label.
        list.getChildAt(list.indexOfChild((0 until list.childCount).map { list.getChildAt(it) }
            .first { it.contentDescription == "Camera" })).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The long-click context keeps the pane it opened in shown; the !! fails the test if none
        // opened.
        return activity.workspaceController.adapter.tileContext.longClickContext.shown!!
    }

    /**
     * The row types, in adapter order, are what most assertions here compare.
     */
    private fun types(fragment: AppDetailsFragment): List<DetailsActionType> =
        fragment.detailsAdapter.itemsHolder.items.map { it.type }

    @Test
    fun aLongPressOnAnAppOpensItsDetailsWithItsActionsIconAndLabel() {
        val activity = start()
        val details = longPressCamera(activity)

        // The pane holds the very item from the model, not an equal one.
        assertSame(cameraItem(activity), details.item)
        assertEquals("Camera", details.labelView.text.toString())
        assertNotNull(details.actionButton.drawable)
        assertEquals(View.VISIBLE, details.actionButton.visibility)
        // The app's own entries, then the launcher's menu; no pro entry without a licence.
        assertEquals(listOf(EDIT_ICON_OR_NAME, APP_INFO, APP_HIDE, APP_UNINSTALL, LAUNCHER_DIVIDER, LAUNCHER_SETTINGS),
            types(details))
        // The rows are on screen, over the home list.
        assertSame(activity.window.decorView.findViewById<View>(android.R.id.content),
            details.view.parent.parent)
        // Six rows are laid out, one per entry; the divider row has no title view, so mapNotNull
        // drops it and five titles remain.
        assertEquals(6, details.recyclerView.childCount)
        assertEquals(listOf("Edit icon or name", "App info", "Hide from app list", "Uninstall", "Settings"),
            (0 until 6).mapNotNull { details.recyclerView.getChildAt(it).findViewById<TextView>(R.id.details_action_title) }
                .map { it.text.toString() })
    }

    // A row's dialog, answered with its first button.
    private fun answer(details: AppDetailsFragment, row: DetailsActionType, text: String? = null) {
        // A row is found by its index in the type list, taken as its child index in the recycler
        // view.
        details.recyclerView.getChildAt(types(details).indexOf(row)).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // When text is given it is typed into the dialog's view, which must be an EditText, before
        // confirming.
        text?.let { (shadowOf(dialog).view as EditText).setText(it) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the change reach the home list before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The home screen started anew, as after a restart.
    private fun restart(): HomeActivity {
        // The container is stopped first so start() rebuilds the activity from what was stored,
        // not from memory.
        stopContainer()
        return start()
    }

    /**
     * Labels of the tiles laid out in the list, from each child's content description.
     */
    private fun tileLabels(activity: HomeActivity): List<String> = activity.workspaceController.recyclerView.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).contentDescription.toString() }
    }

    @Test
    fun hidingAnAppTakesItOffTheHomeListForGood() {
        val activity = start()
        answer(longPressCamera(activity), APP_HIDE)
        // Gone at once and still gone after a restart, so the hidden state was stored.
        assertFalse(tileLabels(activity).contains("Camera"))
        assertFalse(tileLabels(restart()).contains("Camera"))
    }

    @Test
    fun anAppRenamedShowsItsNewNameOnItsTileAfterARestart() {
        val activity = start()
        answer(longPressCamera(activity), EDIT_ICON_OR_NAME, "Photos")
        // The new label shows on a tile at once; after a restart the model's item itself carries
        // it.
        assertTrue(tileLabels(activity).contains("Photos"))
        assertEquals("Photos", cameraItem(restart()).label)
    }

    // The camera tile's icon, drawn into a bitmap: its colour at the centre.
    private fun cameraColor(activity: HomeActivity) = activity.workspaceController.recyclerView.let { list ->
        ((0 until list.childCount).map { list.getChildAt(it) }.first { it.contentDescription == "Camera" }
            .findViewById<ImageView>(R.id.tile_icon)!!.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editingTheIconOpensTheIconEditorWhoseAssistantGivesTheAppThePacksIconForGood() {
        // The pack's appfilter leaves the camera out, but it holds a drawable named after it.
        InstalledApps.installIconPack(context, "org.example.pack", "Pack", mapOf("com_android_camera2" to 0xFF00FF00.toInt()))
        val activity = start()
        // The repository and manager come from the same Koin container; the installed pack is
        // looked up by package name and saved as the chosen one before the pane opens.
        val koin = LauncherUtils.koin(context)
        (koin.get(IconPackRepository::class, null, null) as IconPackRepository).saveIconPack(
            (koin.get(IconPackManager::class, null, null) as IconPackManager).installedPacks().first { it.packageName == "org.example.pack" })
        val details = longPressCamera(activity)
        answer(details, EDIT_ICON_OR_NAME)
        // The arguments carry the host that the edit row opened.
        val host = (details.arguments as FragmentArgs).host
        // Its assistant works off the main thread.
        repeat(500) { if (host.stateHolder.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        // The editor shows in place of the details: the camera, corrected by the assistant.
        val rows = host.host.viewHolder.contentView.getChildAt(0) as ViewGroup
        // Each row's tile_label is collected where present; the editor must list both the
        // assistant entry and the camera.
        assertTrue((0 until rows.childCount).map { (rows.getChildAt(it).findViewById<TextView>(R.id.tile_label))?.text.toString() }
            .containsAll(listOf("Icon assistant", "Camera")))
        // The tile's centre pixel now has the pack drawable's colour, and keeps it after a
        // restart, so the icon choice was stored.
        assertEquals(0xFF00FF00.toInt(), cameraColor(activity))
        assertEquals(0xFF00FF00.toInt(), cameraColor(restart()))
    }

    @Test
    fun theHideAppsTipOpensTheSelectionWhosePickedAppsLeaveTheHomeListWhenItCloses() {
        // The hide-apps step is the one tip still due.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", 239545L and 8L.inv() or 64L)
            .putLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", System.currentTimeMillis()).commit()
        // With those preferences in place, starting the activity shows the tip dialog.
        val activity = start()
        val tip = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(context.getString(R.string.hide_apps_optimize_app_list), shadowOf(tip).title.toString())
        // Accepting the tip opens the selection, added as the last child of the content view with
        // itself as that view's tag.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val selection = root.getChildAt(root.childCount - 1).tag as HideAppsSelection
        // The selection fills its list asynchronously, so the looper is idled every 5 ms for up to
        // 5 s until the camera entry shows up.
        val until = System.currentTimeMillis() + 5000
        while (selection.items.none { (it as? AppListItem)?.item?.label == "Camera" } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        (selection.items.first { (it as? AppListItem)?.item?.label == "Camera" } as AppListItem).click()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tileLabels(activity).contains("Camera"))
    }

    @Test
    fun backClosesTheDetailsBeforeItGoesHome() {
        val activity = start()
        longPressCamera(activity)
        // The first back press closes the open pane and goes no further, so the activity keeps
        // running.
        activity.onBackPressed()
        assertNull(activity.workspaceController.adapter.tileContext.longClickContext.shown)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aTappedRowStartsWhatItOpens() {
        val activity = start()
        val details = longPressCamera(activity)
        // App info starts the platform's application details screen with a package URI whose
        // scheme-specific part is the package name.
        details.recyclerView.getChildAt(types(details).indexOf(APP_INFO)).performClick()
        val info = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.action)
        assertEquals("com.android.camera2", info.data!!.schemeSpecificPart)

        // The settings row starts the launcher's own settings activity.
        details.recyclerView.getChildAt(types(details).indexOf(LAUNCHER_SETTINGS)).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The pro entry, which the list shows only with a licence, opens the pro screen.
        details.detailsPresenter.onDetailsClick(app.launcher.DetailsListItem(DetailsActionType.LAUNCHER_PRO_SCREEN, 0, 0), null, details.view)
        assertEquals(dralalio.launcher.purchase.ui.PurchaseProActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theButtonsEntriesFoldIntoOneEntryAtTheEnd() {
        val activity = start()
        // openDetails opens the pane without a long press; a NiagaraItemInfo as the second
        // argument adds the button entries.
        val opener = activity.workspaceController.adapter.tileContext.longClickContext
        val details = opener.openDetails(cameraItem(activity), NiagaraItemInfo())
        // The three button entries are pinned on the pane and folded into a single entry after the
        // launcher settings.
        assertEquals(listOf(NIAGARA_BUTTON_TAP_ACTION, NIAGARA_BUTTON_SWIPE_UP_ACTION, NIAGARA_BUTTON_ICON_TYPE),
            details.pinnedActions.map { it.type })
        assertEquals(listOf(EDIT_ICON_OR_NAME, APP_INFO, APP_HIDE, APP_UNINSTALL, LAUNCHER_DIVIDER, LAUNCHER_SETTINGS,
            NIAGARA_BUTTON_ACTIONS), types(details))

        // The folded entry expands the list to its full height.
        details.recyclerView.getChildAt(6).performClick()
        // Clicking the seventh row, index 6, sets expanded.
        assertEquals(true, details.expanded)
    }

    @Test
    fun aPaneThatCannotBeEditedAddsNoParentEntryAndOpeningAgainReplacesTheDetails() {
        val activity = start()
        val opener = activity.workspaceController.adapter.tileContext.longClickContext
        val item = cameraItem(activity)
        // Opening without a parent and then with a node whose second value is null yields the same
        // entries.
        val first = opener.openDetails(item, null)
        val details = opener.openDetails(item, DoublyLinkedNode(item, null))
        assertEquals(types(first), types(details))
        // The second open took the first pane off screen.
        assertNull(first.view.parent.parent)

        // close() clears shown and detaches the current pane.
        opener.close()
        assertNull(opener.shown)
        assertNull(details.view.parent.parent)
    }

    @Test
    fun anAppsShortcutsAreListedInItsDetailsAndATapStartsOne() {
        // Robolectric's LauncherApps shadow serves this dynamic shortcut; the package context
        // makes it belong to the camera.
        shadowOf(context.getSystemService(LauncherApps::class.java)).addDynamicShortcut(
            ShortcutInfo.Builder(context.createPackageContext("com.android.camera2", 0), "selfie")
                .setShortLabel("Selfie").setIntent(Intent("com.android.camera2.SELFIE")).build())
        val details = longPressCamera(start())
        // The shortcut gets its own row type, titled with its short label.
        val row = details.recyclerView.getChildAt(types(details).indexOf(APP_SHORTCUT))
        assertEquals("Selfie", row.findViewById<TextView>(R.id.details_action_title).text.toString())
        row.performClick()
        // The shortcut's intent is recorded on the application context rather than the activity.
        assertEquals("com.android.camera2.SELFIE", shadowOf(context).nextStartedActivity.action)
    }

    @Test
    fun aWidgetAddedFromAnAppsDetailsShowsAboveTheAppsAndAfterARestart() {
        // The provider sits in the camera package, so the camera's details offer to add it.
        val widget = ComponentName("com.android.camera2", "com.android.camera2.Widget")
        val info = AppWidgetProviderInfo().apply {
            provider = widget
            providerInfo = ActivityInfo().apply {
                packageName = widget.packageName; name = widget.className; applicationInfo = context.applicationInfo
            }
        }
        // The device's widget service, which Robolectric keeps as two lists: to bind from and by profile.
        shadowOf(AppWidgetManager.getInstance(context)).run {
            addInstalledProvider(info)
            addInstalledProvidersForProfile(Process.myUserHandle(), info)
        }
        val activity = start()
        val details = longPressCamera(activity)
        // Adding the widget puts it at the top of the home list, inside child 0's widget frame.
        details.recyclerView.getChildAt(types(details).indexOf(WIDGET_ADD)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun shown(home: HomeActivity) = (home.workspaceController.recyclerView.getChildAt(0)
            .findViewById<FrameLayout>(R.id.widget_frame).getChildAt(0) as AppWidgetHostView).appWidgetInfo.provider
        assertEquals(widget, shown(activity))
        // After a restart the stored widget is shown again from the same provider.
        assertEquals(widget, shown(restart()))
    }

    @Test
    fun aWidgetOffersItsAppsInfoTheLayoutEntriesAndEditingOnlyWhenItsProviderCanBeReconfigured() {
        val activity = start()
        val manager = AppWidgetManager.getInstance(context)
        val provider = AppWidgetProviderInfo().apply {
            this.provider = ComponentName("com.example.clock", "com.example.clock.Widget")
            // The reconfigurable feature is what the edit entry depends on.
            widgetFeatures = AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE
            providerInfo = ActivityInfo().apply {
                packageName = "com.example.clock"; name = "com.example.clock.Widget"
                applicationInfo = context.applicationInfo
            }
        }
        shadowOf(manager).addInstalledProvider(provider)
        // An id is allocated from the launcher's widget host and bound to the provider, so this
        // widget has a live binding.
        val id = AppWidgetHost(context, LauncherModules.WIDGET_HOST_ID).allocateAppWidgetId()
        shadowOf(manager).bindAppWidgetId(id, provider.provider)
        // Builds a widget item for any id; only the bound id has a provider behind it.
        fun widget(id: Int) = AppItem(WidgetModel(id, provider.provider, Process.myUserHandle(), "Clock"), context)
        val bound = widget(id)
        (LauncherUtils.koin(activity).get(FeedDao::class, null, null) as FeedDao).favorites.add(bound)
        val opener = activity.workspaceController.adapter.tileContext.longClickContext

        // A bound favourite gets the favourites edit entry first and, being reconfigurable, the
        // edit entry.
        assertEquals(listOf(FAVORITES_EDIT, APP_INFO, WIDGET_MOVE_AND_RESIZE, WIDGET_EDIT, WIDGET_FILL_SCREEN,
            WIDGET_REPLACE_CLOCK, WIDGET_ADD, WIDGET_REMOVE, LAUNCHER_DIVIDER, LAUNCHER_SETTINGS),
            types(opener.openDetails(bound, null)))
        // Not a favorite and bound to no provider: neither entry.
        assertEquals(listOf(APP_INFO, WIDGET_MOVE_AND_RESIZE, WIDGET_FILL_SCREEN, WIDGET_REPLACE_CLOCK, WIDGET_ADD,
            WIDGET_REMOVE, LAUNCHER_DIVIDER, LAUNCHER_SETTINGS), types(opener.openDetails(widget(id + 1), null)))
    }

    @Test
    fun aShortcutOffersEditingAndItsPinEntriesByItsUserAndParent() {
        val activity = start()
        val opener = activity.workspaceController.adapter.tileContext.longClickContext
        // The same shortcut item for any user; the ItemKey type marks it as a shortcut.
        fun shortcut(user: android.os.UserHandle?) = ActionState(
            "Compose", ItemKey(7, ItemKey.TYPE_SHORTCUT), ItemInfo("com.example.mail", user),
            Intent("com.example.mail.COMPOSE").setPackage("com.example.mail"), true, UploadConfig.of(context))

        val own = shortcut(Process.myUserHandle())
        // A shortcut of the current user offers both prominent edit entries, pinning and removal
        // from the feeds.
        assertEquals(listOf(EDIT_POP_UP_PROMINENT, EDIT_ICON_OR_NAME_PROMINENT, SHORTCUT_PIN_AND_ADD_TO_APP_LIST,
            SHORTCUT_REMOVE_FROM_FEEDS, LAUNCHER_DIVIDER, LAUNCHER_SETTINGS), types(opener.openDetails(own, null)))
        // Within a node the pop-up entry is left to the node's pane.
        assertEquals(listOf(EDIT_ICON_OR_NAME_PROMINENT, SHORTCUT_PIN_AND_ADD_TO_APP_LIST, SHORTCUT_REMOVE_FROM_FEEDS,
            LAUNCHER_DIVIDER, LAUNCHER_SETTINGS), types(opener.openDetails(own, DoublyLinkedNode(own, null))))
        // A shortcut of no known user can only be pinned.
        assertEquals(listOf(EDIT_POP_UP_PROMINENT, EDIT_ICON_OR_NAME_PROMINENT, SHORTCUT_PIN_AND_ADD_TO_APP_LIST,
            LAUNCHER_DIVIDER, LAUNCHER_SETTINGS), types(opener.openDetails(shortcut(null), null)))
    }

    @Test
    fun theScaleAnimationStartsAt350dpOverTheViewsDiagonalAndSpringsBackToOne() {
        val activity = start()
        val details = longPressCamera(activity)
        val view = View(activity)
        view.layout(0, 0, 300, 400)
        val density = activity.resources.displayMetrics.density
        // createScaleAnimation sets the start scale at once as 350 dp over the diagonal in dp; at
        // density 1 that is 350 / 500 = 0.7, at density 2 it is 350 / 250 = 1.4.
        val animator = AppDetailsFragment.createScaleAnimation(details, view)
        // A 500 px diagonal.
        val start = 350f / (500f / density)
        assertEquals(start, view.scaleX, 0.001f)
        assertEquals(start, view.scaleY, 0.001f)
        assertSame(view, animator.view)
        assertEquals(android.view.View.SCALE_Y, animator.property)

        // Five seconds of looper time let the spring settle at a scale of one on both axes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(1f, view.scaleX, 0.001f)
        assertEquals(1f, view.scaleY, 0.001f)
    }

    @Test
    fun aRefreshAskedForRunsOnTheNextResumeOnly() {
        val activity = start()
        val details = longPressCamera(activity)
        val args = details.arguments as app.launcher.FragmentArgs
        // The icon is cleared so a refresh shows as a drawable coming back.
        details.actionButton.setImageDrawable(null)
        // Without a pending refresh, resume leaves the cleared icon alone.
        details.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(details.actionButton.drawable)

        // A pending refresh makes the next resume redraw the icon and clear the flag, so it runs
        // once.
        args.refreshPending = true
        details.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(details.actionButton.drawable)
        assertEquals(false, args.refreshPending)
    }
}
