package app.launcher

import android.content.SharedPreferences
import android.view.View

import dralalio.launcher.R

import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.Executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import np.NPFog

/**
 * Abstract picker screen that keeps a working list of chosen apps in selectedApps. The list is
 * filled from badgeResult in onStart, shown as rows by loadItems, and written back through
 * badgeResult.submit when the screen stops. The view-type set given to the base holds
 * badgeResult.viewType only when its type is 0, plus 9. For example, type 0 with viewType 4 gives
 * {4, 9}, and type 2 gives {9}. isNested defaults to true for any nonzero type.
 */
abstract class AppSelectionFragment(
    val badgeResult: BadgeResult,
    val reorderable: Boolean = true,
    val isEditable: Boolean = true,
    val selectionMode: Int = 3,
    isNested: Boolean = badgeResult.type != 0,
    val isEmbedded: Boolean = false,
    settings: SettingsProvider
) : BaseAppListFragment(
    BaseDependencies(
        settings.appContext,
        settings.preferences,
        settings.appRepository,
        settings.iconCache,
        settings.userManager,
        settings.layoutStore,
        settings.themeStore,
        settings.widgetStore,
        settings.searchStore,
        settings.eventBus
    ),
    FragmentKind.EDIT_FEED,
    listOfNotNull(if (badgeResult.type == 0) badgeResult.viewType else null, 9).toSet(),
    isNested
), SharedPreferences.OnSharedPreferenceChangeListener, CoroutineScopeOwner {

    /**
     * Set by loadItems to the count paired with the built rows. With the default buildFooter this
     * is the number of selected apps, so three picked apps give 3.
     */
    var sortMode = 0

    /**
     * While non-null, a successful moveItem clears it and triggers a rebuild. updateSelection
     * clears it without a rebuild.
     */
    var pendingMove: ArrayList<IconContinuation>? = null

    var dirty = false

    /**
     * These collaborators are read once from settings at construction and never reassigned.
     */
    val sortStrategy: ViewConfig = settings.sortStrategy
    /**
     * setItemSelected casts this to AccessStoreImpl and checks state().granted before allowing a
     * shortcut when selectionMode is 2.
     */
    val navigator: AccessStore = settings.navigator
    val clickHandler: ItemClickHandler = settings.clickHandler
    val tracker: AnalyticsLogger = settings.tracker
    val actionFactory: ActionFactory = settings.actionFactory
    /**
     * Receives onError when a shortcut pick is refused because access is not granted.
     */
    val messenger: ActionItem2 = settings.messenger
    val dispatcher: AppRegistryProvider = settings.dispatcher
    val folderStore: FolderStore = settings.folderStore
    val hiddenApps: HiddenAppStore = settings.hiddenApps
    val usageStats: UsageStatsSource = settings.usageStats
    val launcherPrefs: LauncherPreferences = settings.launcherPrefs

    /** Where the picked apps' usage is read from (ConditionalLaunchJob records it when allowed). */
    val repository: UsageStatsSource get() = usageStats

    /** The apps this screen picks for, as the source it writes back to. */
    val source: BadgeResult get() = badgeResult

    /** Runs the screen's background work off the main thread. */
    fun taskRunner(): Executor = Dispatchers.IO.asExecutor()

    /**
     * True when badgeResult is an AppSelectionFragmentSource. In that case updateSelection empties
     * the list before each add, so at most one app stays selected.
     */
    val isSingleSelect = badgeResult is AppSelectionFragmentSource

    /**
     * The style every app row is built with. setItemSelected ignores any request that carries a
     * different style.
     */
    val selectionState = ItemStyle(isSingleSelect)

    /**
     * Working selection, kept in row order. onStart resets it from badgeResult. updateSelection,
     * moveItem, onPackagesUpdated and onItemsUpdated change it, and commitSelection submits it.
     */
    val selectedApps = ArrayList<IconContinuation>()

    /**
     * Constant returned by isReady unless a subclass overrides that method.
     */
    val ready = true

    /**
     * Empty default returned by getSelectedItems. When it is not overridden, loadItems adds no
     * header rows.
     */
    val defaultItems: List<ListItem> = emptyList()

    /**
     * Header returned unchanged by every getHeader call; its label is read from string resources.
     */
    @JvmField val header = HeaderAction(R.drawable.ic_ip_act_done, 2, context.getString(NPFog.d(2143885056)), false)

    /**
     * Section targets for the actions below: actions holds sort and restore, addOption holds
     * shortcut, folder and hide, and shortcutOption holds the more-shortcuts entry.
     */
    val actions = ActionButton(R.drawable.ic_ip_act_done, context.getString(NPFog.d(2143884056)))
    val suggestionOption = ActionButton(R.drawable.ic_ip_act_suggestion, context.getString(NPFog.d(2143884864)))
    val addOption = ActionButton(R.drawable.ic_ip_act_add, context.getString(NPFog.d(2143883788)))
    val hideOption = ActionButton(R.drawable.ic_ip_act_eye_crossed, context.getString(NPFog.d(2143885121)))
    val shortcutOption = ActionButton(R.drawable.ic_ip_act_link_diagonal, context.getString(NPFog.d(2143885127)))

    /**
     * Each action gets its own SelectionActionHandler built from this fragment and an index from 0
     * to 5, one per action in declaration order.
     */
    val sortByUsageAction: ActionItem = actionFactory.createAction(
        titleRes = R.string.sort_apps_by_usage,
        iconRes = R.drawable.ic_ip_act_swap_vert,
        section = actions,
        enabled = true,
        onClick = SelectionActionHandler(this, 0)
    )
    val restoreOrderAction: ActionItem = actionFactory.createAction(
        titleRes = R.string.restore_order,
        iconRes = R.drawable.ic_ip_act_replay,
        section = actions,
        enabled = true,
        onClick = SelectionActionHandler(this, 1)
    )
    /**
     * This action, along with create-folder and hide-apps, is created with enabled = false.
     */
    val addShortcutAction: ActionItem = actionFactory.createAction(
        titleRes = R.string.pref_add_shortcut,
        iconRes = R.drawable.ic_ip_act_link_diagonal,
        section = addOption,
        enabled = false,
        onClick = SelectionActionHandler(this, 2)
    )
    val moreShortcutsAction: ActionItem = actionFactory.createAction(
        titleRes = R.string.app_options_select_more_shortcuts,
        iconRes = R.drawable.ic_ip_act_expand_more,
        section = shortcutOption,
        enabled = true,
        indent = ItemIndent.INDENTED,
        onClick = SelectionActionHandler(this, 3)
    )
    val createFolderAction: ActionItem = actionFactory.createAction(
        titleRes = R.string.pop_up_folder_create,
        iconRes = R.drawable.ic_ip_act_folder_create,
        section = addOption,
        enabled = false,
        onClick = SelectionActionHandler(this, 4)
    )
    val hideAppsAction: ActionItem = actionFactory.createAction(
        titleRes = R.string.hide_apps_select,
        iconRes = R.drawable.ic_ip_act_eye_crossed,
        section = addOption,
        enabled = false,
        onClick = SelectionActionHandler(this, 5)
    )

    init {
        // Bumps the shared ItemIds counter once for each constructed fragment.
        ItemIds.counter.getAndIncrement()
        // Reordering is not available in single selection
        check(!(isSingleSelect && reorderable))
    }

    /**
     * Two fragments are equal only when the base equality holds and both use an equal badgeResult.
     * hashCode mixes in the same field (31 * super + badgeResult hash), so the two stay
     * consistent.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSelectionFragment) return false
        if (!super.equals(other)) return false

        return badgeResult == other.badgeResult
    }

    final override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + badgeResult.hashCode()
        return result
    }

    /**
     * Adds one AppListItem row to the builder. By default it uses the app's own badge, the
     * fragment's selection style, and whether the app is currently in selectedApps. The row id
     * comes from ItemIds.forApp using both the app and its position.
     */
    fun ItemListBuilder.addAppItem(
        app: IconContinuation,
        label: String? = null,
        position: Int,
        badge: AppBadge = app.badge,
        pinned: Boolean = false,
        style: ItemStyle = selectionState,
        selected: Boolean = selectedApps.contains(app)
    ) {
        val id = ItemIds.forApp(app, position)
        add(
            AppListItem(
                context, app, label, id, badge, this@AppSelectionFragment, style, selected, pinned,
                itemCallbacks
            )
        )
    }

    /**
     * Updates the on-screen rows first, then the list. Every AppListItem showing this app in the
     * same style has its highlight toggled: an unhighlighted row becomes highlighted, and a
     * highlighted row keeps its highlight only if ItemFlags.has(flags, 49) is true. Each such row
     * is reported as one changed item with payload 1. The toggle happens whether selected is true
     * or false.
     */
    fun updateSelection(item: IconContinuation, selected: Boolean, style: ItemStyle) {
        val list = items
        val size = list.size
        for (i in 0 until size) {
            val entry = list[i]
            if (entry is AppListItem && entry.item == item) {
                if (entry.style == style) {
                    entry.highlighted = if (entry.highlighted) {
                        ItemFlags.has(entry.flags, 49)
                    } else {
                        true
                    }
                    requireAdapter().recyclerAdapter.observable.notifyChanged(i, 1, 1)
                }
            }
        }

        pendingMove = null

        val sortList = selectedApps

        // Only a real change to the list triggers a rebuild. In single-select with [A], picking B
        // gives [B] and one onItemsChanged. Picking an app already present, or removing one that
        // is absent, changes nothing.
        if (selected) {
            if (isSingleSelect) {
                sortList.clear()
            }

            if (!sortList.contains(item)) {
                sortList.add(item)
                onItemsChanged()
            }
        } else {
            if (sortList.remove(item)) {
                onItemsChanged()
            }
        }
    }

    /**
     * Sets canMove before submitting. From then on, onPackagesUpdated and onItemsUpdated return
     * early instead of editing selectedApps.
     */
    open fun commitSelection() {
        canMove = true
        badgeResult.submit(selectedApps, false)
    }

    /**
     * By default any app not marked hidden can be picked.
     */
    open fun isSelectable(app: IconContinuation): Boolean {
        return !app.isHidden
    }

    open fun isReady(): Boolean {
        return ready
    }

    /**
     * The debug overlay is launched in viewScope only when DebugFlags.enabled is set. The header
     * is refreshed after the base view setup has run.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        if (DebugFlags.enabled) {
            viewScope.launch {
                DebugOverlay.attach(view)
            }
        }

        updateHeader()
    }

    /**
     * Undoes the listener registration made in onStart.
     */
    final override fun onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * count selects the plural form and also fills its placeholder, so 1 picks the singular text
     * showing "1". A badge of 1 is shown only when the first header row is a SelectionHint;
     * otherwise the badge is null.
     */
    override fun getHeaderInfo(): BadgeResolver {
        val count = selectedApps.size
        val text = context.resources.getQuantityString(R.plurals.select_apps, count, count)
        val badge = if (getSelectedItems().firstOrNull() is SelectionHint) 1 else null
        return BadgeResolver(text, badgeCount = badge)
    }

    open fun onAppsReordered(apps: ArrayList<IconContinuation>) {
    }

    /**
     * Every stop writes the current selection back through commitSelection.
     */
    final override fun onStop() {
        canMove = true
        commitSelection()
        super.onStop()
    }

    /**
     * selectedApps and the header rows are copied before switching to Dispatchers.Default, so the
     * background build never reads lists that the main thread may still change. A non-null
     * buildFooter result takes precedence. Otherwise the default build runs the onItemAdded hook,
     * adds one row per app using its index as position, and then runs the onItemClicked hook. The
     * cast means appRepository must be an AppRepositoryImpl, or a ClassCastException is thrown.
     */
    final override suspend fun loadItems(): Any {
        val selected = ArrayList(selectedApps)
        val headerItems = ArrayList(getSelectedItems())
        val registry = (appRepository as AppRepositoryImpl).registry

        val result = withContext(Dispatchers.Default) {
            buildFooter(selected) ?: run {
                val builder = ItemListBuilder(registry, headerItems)
                onItemAdded(builder)
                selected.forEachIndexed { index, app ->
                    builder.addAppItem(app, position = index)
                }
                onItemClicked(builder)
                builder to selected.size
            }
        }

        val builder = result.first
        sortMode = result.second
        return ItemListResult(builder.items, builder.sections())
    }

    /**
     * Rows placed ahead of the app rows by loadItems. getHeaderInfo also checks whether the first
     * one is a SelectionHint.
     */
    open fun getSelectedItems(): List<ListItem> {
        return defaultItems
    }

    /**
     * Both rows must hold apps found in selectedApps. Row indices and list indices are swapped
     * separately because header rows shift them. For example, with one header row and apps [A,B,C]
     * in rows 1 to 3, dragging row 1 to row 2 swaps list positions 0 and 1, giving [B,A,C].
     */
    open fun moveItem(from: Int, to: Int, a: BaseItem, b: BaseItem): Boolean {
        if (!reorderable) {
            return false
        }

        val list = selectedApps

        val itemA = a.item
        val posA = list.indexOf(itemA)

        val itemB = b.item
        val posB = list.indexOf(itemB)

        val ok = list.contains(itemA) && list.contains(itemB)

        if (ok) {
            Collections.swap(items, from, to)
            Collections.swap(list, posA, posB)

            // An adjacent swap is a single move. A swap across more rows is not one move, so the
            // adapter is given the whole list again.
            if (Math.abs(from - to) <= 1) {
                requireAdapter().recyclerAdapter.observable.notifyMoved(from, to)
            } else {
                requireAdapter().setItems(items, false)
            }

            if (pendingMove != null) {
                pendingMove = null
                onItemsChanged()
            }
            return true
        }

        return false
    }

    /**
     * Ignored once canMove is set. A modified app replaces the equal entry at the same index.
     * Removed apps are dropped, and added apps are not picked up here. A rebuild follows even when
     * nothing matched.
     */
    override fun onPackagesUpdated(
        added: Set<IconContinuation>,
        modified: Set<IconContinuation>,
        removed: Set<IconContinuation>
    ) {
        if (canMove) {
            return
        }

        val tmp = selectedApps

        if (modified.isNotEmpty()) {
            for (app in modified) {
                val index = tmp.indexOf(app)
                if (index != -1) {
                    tmp[index] = app
                }
            }
        }

        if (removed.isNotEmpty()) {
            tmp.removeAll(removed)
        }

        onItemsChanged()
    }

    /**
     * Returns false if either row is not a BaseItem; otherwise the swap is left to moveItem.
     */
    final override fun onItemMove(from: Int, to: Int): Boolean {
        val a = items[from] as? BaseItem ?: return false
        val b = items[to] as? BaseItem ?: return false

        return moveItem(from, to, a, b)
    }

    /**
     * Hook that runs on the builder before any app row is added.
     */
    open fun onItemAdded(builder: ItemListBuilder) {
    }

    final override fun getHeader(): HeaderAction {
        return header
    }

    /**
     * Only this key triggers a rebuild. A null key matches no branch.
     */
    final override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        when (key) {
            "dralalio.launcher.key.SHOW_WORK_SECTION" -> {
                onItemsChanged()
            }
        }
    }

    /**
     * Hook that runs on the builder after all app rows are added.
     */
    open fun onItemClicked(builder: ItemListBuilder) {
    }

    /**
     * Requests carrying another style are rejected with false. When a SelectableItem shortcut is
     * being picked, selectionMode 1 throws IllegalArgumentException. Mode 2 requires the access
     * state to be granted; otherwise it reports an error and returns false. The default mode 3
     * does no check.
     */
    override fun setItemSelected(r: IconContinuation, selected: Boolean, style: ItemStyle): Boolean {
        if (style != selectionState) return false

        if (r is SelectableItem) {
            if (selected && r.isShortcut()) {
                when (selectionMode) {
                    1 -> throw IllegalArgumentException("Failed requirement.")
                    2 -> if (!(navigator as AccessStoreImpl).state().granted) {
                        messenger.onError()
                        return false
                    }
                }
            }

            // A pick whose loadState is 0, and any deselect of a SelectableItem, are applied later
            // in fragmentScope and return false right away. All other cases are applied at once
            // and return true.
            if (selected && r.loadState == 0) {
                fragmentScope.launch {
                    updateSelection(r, true, style)
                }
                return false
            }

            if (!selected) {
                fragmentScope.launch {
                    updateSelection(r, false, style)
                }
                return false
            }
        }

        updateSelection(r, selected, style)
        return true
    }

    /**
     * Discards the working list and reloads it from badgeResult, then starts listening for
     * preference changes.
     */
    override fun onStart() {
        super.onStart()
        selectedApps.clear()
        selectedApps.addAll(badgeResult)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Starts with every handle from the registry's user types. Next it adds the input apps whose
     * package name is in the fixed set, keeping their input order and letting the LinkedHashSet
     * drop duplicates. The result is then re-sorted with IconContinuation.sortKey, so the
     * insertion order does not survive.
     */
    open suspend fun buildSortedApps(apps: ArrayList<IconContinuation>): Any {
        val list = LinkedHashSet<IconContinuation>()
        list.addAll((appRepository as AppRepositoryImpl).userTypes.allHandles())

        // Apps from these packages are added to the list as well
        val packages = setOf(
            "com.whatsapp",
            "com.sh.smart.caller",
            "com.ss.android.ugc.trill",
            "com.google.android.dialer",
            "com.tencent.mm",
            "com.vivaldi.browser",
            "app.rvx.android.youtube",
            "org.mozilla.fenix",
            "com.beeper.android",
            "com.zing.zalo",
            "com.whatsapp.w4b",
            "app.revanced.android.youtube",
            "eu.faircode.email",
            "com.huawei.camera",
            "com.mobile.legends",
            "com.dywx.larkplayer",
            "com.readdle.spark",
            "com.spotify.music",
            "org.mozilla.firefox",
            "org.mozilla.firefox_beta",
            "io.homeassistant.companion.android",
            "tw.nekomimi.nekogram",
            "com.facebook.lite",
            "com.samsung.android.dialer",
            "com.enflick.android.TextNow",
            "com.android.dialer",
            "app.mihon",
            "com.firsttouchgames.dls7",
            "com.dts.freefireth",
            "com.dts.freefiremax",
            "com.motorola.camera3",
            "com.nothing.camera",
            "com.transsion.camera",
            "jp.naver.line.android",
            "com.brave.browser",
            "com.textra",
            "com.fampay.in",
            "com.tencent.mobileqq",
            "com.ticktick.task",
            "com.google.android.youtube",
            "company.thebrowser.arc",
            "com.chrome.beta",
            "com.opera.gx",
            "com.android.chrome",
            "com.microsoft.android.smsorganizer",
            "com.laurencedawson.reddit_sync",
            "com.eg.android.AlipayGphone",
            "org.tasks",
            "com.google.android.gm",
            "com.instagram.android",
            "com.rubenmayayo.reddit",
            "com.oplus.camera",
            "com.google.android.apps.messaging",
            "com.todoist",
            "com.ea.gp.fifamobile",
            "com.youneedabudget.evergreen.app",
            "com.alightcreative.motion",
            "ru.yandex.music",
            "com.gallery20",
            "org.codeaurora.snapcam",
            "org.howwefeel.moodmeter",
            "com.android.camera",
            "com.zhiliaoapp.musically.go",
            "app.revanced.android.apps.youtube.music",
            "com.kiwibrowser.browser",
            "org.readera.premium",
            "com.facebook.orca",
            "com.tencent.weread",
            "com.facebook.katana",
            "deezer.android.app",
            "deckers.thibault.aves",
            "com.oneplus.camera",
            "com.futo.platformplayer",
            "oss.krtirtho.spotube",
            "com.instagram.lite",
            "com.sec.android.app.camera",
            "com.afmobi.boomplayer",
            "com.spotify.lite",
            "com.apple.android.music",
            "com.microsoft.emmx",
            "com.onedebit.chime",
            "com.easilydo.mail",
            "com.android.camera2",
            "com.cronometer.android.gold",
            "com.sirma.mobile.bible.android",
            "com.oppo.camera",
            "com.zhiliaoapp.musically",
            "com.playit.videoplayer",
            "com.supercell.clashofclans",
            "ml.docilealligator.infinityforreddit",
            "in.krosbits.musicolet",
            "com.android.contacts",
            "com.coloros.gallery3d",
            "com.tencent.ig",
            "com.snapchat.android",
            "com.safaricom.mpesa.lifestyle",
            "com.ss.android.ugc.aweme",
            "com.fsck.k9",
            "jp.konami.pesam",
            "com.bambuna.podcastaddict",
        )

        // Apps whose package is not in the set are dropped, so an input of three apps with one
        // listed package keeps just that one.
        val sorted = ArrayList(apps.filter { it.key.packageName in packages })
        list.addAll(sorted)

        val final = ArrayList(list)

        val strategy = IconContinuation.sortKey
        final.sortWith(strategy)

        return SelectionResult.of(final)
    }

    /**
     * Returning null makes loadItems build the default rows. A subclass can instead return its own
     * builder, and the Int it returns becomes sortMode.
     */
    open fun buildFooter(apps: List<IconContinuation>): Pair<ItemListBuilder, Int>? {
        return null
    }

    override fun onItemsUpdated(
        source: BadgeResult,
        allApps: List<IconContinuation>,
        oldApps: List<IconContinuation>,
        added: List<IconContinuation>,
        removed: List<IconContinuation>,
        silent: Boolean
    ) {
        // Updates from any other source are left to the base class.
        if (source != badgeResult) {
            super.onItemsUpdated(source, allApps, oldApps, added, removed, silent)
            return
        }

        // Silent updates, and anything arriving after commitSelection has set canMove, leave the
        // working list as it is.
        if (canMove || silent) {
            return
        }

        val singleSelect = source is AppSelectionFragmentSource
        val tmp = selectedApps

        // Single-select replaces the list with the first added app, or leaves it empty when
        // nothing was added; removed apps do not matter here. Multi-select appends all added apps
        // and then drops the removed ones.
        if (singleSelect) {
            tmp.clear()

            if (added.isNotEmpty()) {
                tmp.add(added.first())
            }
        } else {
            if (added.isNotEmpty()) {
                tmp.addAll(added)
            }

            if (removed.isNotEmpty()) {
                tmp.removeAll(removed)
            }
        }

        onItemsChanged()
    }

    companion object {
        /**
         * loadItems as compiled suspend calls make it: the fragment's rows, or the suspended marker
         * while the load waits, after which continuation is resumed with them. A SuspendContinuation
         * with its label's top bit set is this call's own frame coming back with the rows.
         */
        @JvmStatic
        fun loadSelectedApps(fragment: AppSelectionFragment, continuation: Continuation<*>): Any? {
            if (continuation is SuspendContinuation && continuation.label and Int.MIN_VALUE != 0) {
                // Clears the flag so the frame holds its plain label again before its stored
                // result is used.
                continuation.label -= Int.MIN_VALUE
                val result = continuation.result
                // A failure stored in the frame is rethrown instead of being returned as rows.
                if (result is FailureResult2) throw result.failure
                return result
            }
            // First entry: a new frame wraps the caller's continuation, so the rows reach the
            // caller once loadItems resumes.
            val frame = SuspendContinuation(fragment, continuation)
            val load: suspend AppSelectionFragment.() -> Any = { loadItems() }
            // Runs loadItems on the current thread until it first suspends. It returns either the
            // rows or the suspended marker.
            @Suppress("UNCHECKED_CAST")
            return load.startCoroutineUninterceptedOrReturn(fragment, frame as kotlin.coroutines.Continuation<Any>)
        }
    }
}
