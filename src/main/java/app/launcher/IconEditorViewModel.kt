/*
 * Builds the list for the custom-icon overview screen, which shows apps whose icons need attention
 * so the user can edit them one by one. Each of the two secondary constructors picks a data
 * source: mode 0 reads an AnyconAppsRepository and mode 1 an IconPackAppsRepository. Both also
 * create the shared summary items and their ids. loadItems reads the chosen repository, keeps the
 * apps of the current selectionState, splits off hidden apps and returns rows plus actions.
 * Tapping a summary row or the hide-apps item changes selectionState or bulkEditEnabled and then
 * calls refresh from the base class.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import java.util.concurrent.atomic.AtomicLong

/**
 * The primary constructor is private, so instances come only from the two secondary constructors,
 * which set mode, source and the two summary items; the !! uses in loadItems depend on that.
 */
class IconEditorViewModel private constructor(
    val listener: AppWidgetKey,
    val iconResolver: IconResolver,
    val navigator: Navigator,
    val itemBuilder: ListItemFactory,
    prefs: ExtraProvider,
    host: ScreenHost,
) : MultiListViewModel(host, ScreenType.CUSTOM_ICON_OVERVIEW) {

    // When set, hidden apps are listed too, marked with the hide action
    var bulkEditEnabled = false

    // 0: apps of the Anycon pack, 1: apps of another icon pack
    var mode = 0
    /**
     * It holds an AnyconAppsRepository when mode is 0, and an IconPackAppsRepository otherwise.
     * loadItems casts it and fails if the two disagree.
     */
    var source: Any? = null
    /**
     * Shown as the only row under the all-done header when the state-1 selection is empty; set by
     * both secondary constructors.
     */
    var supportedAppsItem: ActionItem? = null
    /**
     * Added below the state-2 summary row when the state-2 selection is empty; its title is the
     * zero-count plural.
     */
    var missingIconsItem: ActionItem? = null
    /**
     * Fixed ids for the info row and the summary row, drawn once per instance so each rebuild of
     * the list reuses the same ids for those rows.
     */
    var infoItemId = 0L
    var summaryItemId = 0L

    @JvmField val doneItem = ActionItem2(R.drawable.ic_ip_act_done, 3, appContext.getString(NPFog.d(2143885046)), false)
    /**
     * Passed in place of an app's own extras for rows of hidden apps, which appear only while
     * bulkEditEnabled is set.
     */
    val hideIconsAction = ActionButton(R.drawable.ic_ip_act_eye_crossed, appContext.getString(NPFog.d(2143885121)))

    /**
     * One button instance shared by every summary row and info row built in this class.
     */
    val filterAction = ActionButton(
        actionIcon = R.drawable.ic_circle_small,
        actionIconStart = R.drawable.ic_ip_act_filter
    )
    /**
     * Appended when some apps in the current selection are hidden and bulk edit is off; tapping it
     * turns bulk edit on and rebuilds, after which the hidden apps are listed in its place.
     */
    val hideAppsItem = itemBuilder.build(
        titleRes = R.string.hide_apps_select,
        iconRes = R.drawable.ic_ip_act_eye_crossed,
        action = ActionButton(R.drawable.ic_ip_act_add, appContext.getString(NPFog.d(2143883788))),
        enabled = true,
        onClick = {
            bulkEditEnabled = true
            refresh()
        },
    )

    // 1: the unsupported apps, 2: the apps with fallback or missing icons
    var selectionState = 1

    /**
     * Runs as part of the private constructor, so the event is logged once per instance, before
     * either secondary constructor body sets mode and source.
     */
    init {
        prefs.logEvent("open_edit_icons_screen")
    }

    /**
     * Anycon-pack editor: sets mode 0 and builds its own AnyconAppsRepository from the drawable
     * host and the selection source's provider.
     */
    constructor(
        drawableHost: DrawableHost,
        listener: AppWidgetKey,
        selectionSource: FilterHelperSource,
        navigator: Navigator,
        iconResolver: IconResolver,
        itemBuilder: ListItemFactory,
        prefs: ExtraProvider,
        host: ScreenHost,
    ) : this(
        listener = listener,
        iconResolver = iconResolver,
        navigator = navigator,
        itemBuilder = itemBuilder,
        prefs = prefs,
        host = host,
    ) {
        mode = 0
        source = AnyconAppsRepository(drawableHost, selectionSource.provider)
        supportedAppsItem = itemBuilder.build(
            titleRes = R.string.all_apps_supported,
            iconRes = R.drawable.ic_ip_act_check_circle,
            enabled = true,
        )
        missingIconsItem = itemBuilder.build(
            title = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
            iconRes = R.drawable.ic_ip_act_check_circle,
            enabled = true,
        )
        // Two consecutive values from the shared counter: a counter at 40 gives infoItemId 40 and
        // summaryItemId 41 and leaves 42, so these ids differ from others taken from that counter.
        val idCounter: AtomicLong = ItemIdGenerator.counter
        infoItemId = idCounter.getAndIncrement()
        summaryItemId = idCounter.getAndIncrement()
    }

    /**
     * Other-icon-pack editor: sets mode 1 and keeps the given repository as is.
     */
    constructor(
        listener: AppWidgetKey,
        source: IconPackAppsRepository,
        navigator: Navigator,
        iconResolver: IconResolver,
        itemBuilder: ListItemFactory,
        prefs: ExtraProvider,
        host: ScreenHost,
    ) : this(
        listener = listener,
        iconResolver = iconResolver,
        navigator = navigator,
        itemBuilder = itemBuilder,
        prefs = prefs,
        host = host,
    ) {
        mode = 1
        this.source = source
        supportedAppsItem = itemBuilder.build(
            titleRes = R.string.all_apps_supported,
            iconRes = R.drawable.ic_ip_act_check_circle,
            enabled = true,
        )
        missingIconsItem = itemBuilder.build(
            title = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
            iconRes = R.drawable.ic_ip_act_check_circle,
            enabled = true,
        )
        val idCounter: AtomicLong = ItemIdGenerator.counter
        infoItemId = idCounter.getAndIncrement()
        summaryItemId = idCounter.getAndIncrement()
    }

    /**
     * The done action has no confirmation step; it closes the screen at once.
     */
    override fun onDoneClicked(view: View) {
        close()
    }

    /**
     * Builds the Anycon summary row; the first argument receives selectionState, not a count. In
     * state 1 with total 5 it gives a prohibit-icon row titled with the fallback plural for 5 that
     * switches to state 2 when tapped; with total 0 it gives a check-icon row with no click
     * handler. In state 2 total is ignored and the row switches back to state 1. Any other state
     * throws.
     */
    fun buildFallbackSection(filtered: Int, total: Int): ActionItem {
        return when (filtered) {
            1 -> {
                if (total != 0) {
                    itemBuilder.build(
                        title = appContext.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, total, total),
                        descriptionRes = R.string.button_tap_to_show,
                        iconRes = R.drawable.ic_ip_act_prohibit,
                        action = filterAction,
                        enabled = true,
                        id = summaryItemId,
                        onClick = {
                            selectionState = 2
                            refresh()
                        },
                    )
                } else {
                    itemBuilder.build(
                        title = appContext.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, 0, 0),
                        iconRes = R.drawable.ic_ip_act_check_circle,
                        action = filterAction,
                        enabled = true,
                        id = summaryItemId,
                    )
                }
            }
            2 -> {
                itemBuilder.build(
                    titleRes = R.string.all_unsupported_apps,
                    descriptionRes = R.string.button_tap_to_show,
                    iconRes = R.drawable.ic_ip_act_unknown_app,
                    action = filterAction,
                    enabled = true,
                    id = summaryItemId,
                    onClick = {
                        selectionState = 1
                        refresh()
                    },
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Both modes follow one pipeline: pick the list for selectionState, sort it by label, and
     * return an all-done list if it is empty. Otherwise it adds a header, the summary row and an
     * optional info row. Then come rows for visible apps, followed by either hidden-app rows or
     * the hide-apps item. A selectionState other than 1 or 2 throws NoWhenBranchMatchedException.
     */
    override suspend fun loadItems(): ItemsResult {
        when (mode) {
            0 -> {
                // Throws ClassCastException if mode and source disagree; the constructors keep
                // them matched.
                val repository = source as AnyconAppsRepository
                // The set drops duplicate entries; the fallback list below is kept as returned, so
                // its size counts every entry.
                val unsupportedApps = repository.unsupportedApps().toSet()
                val fullList = repository.appsWithFallbackIcons()
                val categoryApps = repository.appsWithCategoryIcons()
                // Ids of apps that use a category icon; their rows get the category badge below.
                val ids = categoryApps.map { e -> e.id }.toSet()
                val lst = when (selectionState) {
                    1 -> unsupportedApps
                    2 -> fullList
                    else -> throw NoWhenBranchMatchedException()
                }
                // Sorting turns either the set or the list into a label-ordered list, so rows
                // appear alphabetically whatever order the repository returns.
                val filtered = lst.sortedWith(compareBy { it.label })
                val list = ItemListBuilder()
                if (filtered.isEmpty()) {
                    val state = selectionState
                    // The cast throws if the base class holds another layout state type; the
                    // spacer reserves the header height above the first row.
                    list.add(HeaderSpacer((layoutState as MutableLayoutState).headerHeight))
                    list.addHeader(ItemHeader(appContext, R.string.all_done))
                    when (state) {
                        // An empty state 1 shows only the all-supported row; an empty state 2
                        // shows the way-back summary row plus the zero-count missing-icons item.
                        1 -> list.add(supportedAppsItem!!)
                        2 -> {
                            list.add(buildFallbackSection(2, 0))
                            list.add(missingIconsItem!!)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return ItemsResult(list.items, list.actions())
                }
                val state = selectionState
                // Always the fallback-list size, even in state 1; in state 2 buildFallbackSection
                // ignores it.
                val count = fullList.size
                list.add(HeaderSpacer((layoutState as MutableLayoutState).headerHeight))
                val desc = when (state) {
                    1 -> R.string.edit_icons_in_bulk_anycon_pack_unsupported_apps_text
                    2 -> R.string.edit_icons_in_bulk_anycon_pack_apps_with_fallback_icons_text
                    else -> throw NoWhenBranchMatchedException()
                }
                list.addHeader(ItemHeader(appContext, R.string.edit_icons_individually, desc))
                list.add(buildFallbackSection(state, count))
                // The category-icon info row appears only in the unsupported-apps view.
                if (state == 1) {
                    val categoryItem = itemBuilder.build(
                        titleRes = R.string.edit_icons_in_bulk_category_icon_info_title,
                        descriptionRes = R.string.edit_icons_in_bulk_category_icon_info_description,
                        iconRes = R.drawable.ic_ip_act_category,
                        action = filterAction,
                        enabled = true,
                        id = infoItemId,
                    )
                    list.add(categoryItem)
                }
                val showHidden = bulkEditEnabled
                // Hidden apps are removed by equality and the rest stay alphabetical: filtered [A,
                // B, C] with B hidden gives selectedApps [A, C].
                val hidden = (hiddenApps as HiddenAppsState).items.toSet()
                val selectedApps = filtered.minus(hidden)
                for (item in selectedApps) {
                    val selectedIcon = if (item.id in ids) R.drawable.ic_ip_act_category else null
                    list.add(createIconRow(item, item.itemInfo, selectedIcon))
                }
                if (showHidden) {
                    // The hidden apps of this selection, still in label order; each row gets
                    // hideIconsAction in place of its own extras.
                    for (item in filtered.minus(selectedApps.toSet())) {
                        val selectedIcon = if (item.id in ids) R.drawable.ic_ip_act_category else null
                        list.add(createIconRow(item, hideIconsAction, selectedIcon))
                    }
                } else if (selectedApps.size < filtered.size) {
                    list.add(hideAppsItem)
                }
                return ItemsResult(list.items, list.actions())
            }
            else -> {
                val repository = source as IconPackAppsRepository
                val unsupportedApps = repository.unsupportedApps().toSet()
                // The count shown in the state-1 summary is this set's size, so duplicate entries
                // are not counted twice.
                val missingApps = repository.appsWithMissingIcons(true).toSet()
                val lst = when (selectionState) {
                    1 -> unsupportedApps
                    2 -> missingApps
                    else -> throw NoWhenBranchMatchedException()
                }
                val filtered = lst.sortedWith(compareBy { it.label })
                // Returns before any auto-correction runs, so an empty selection never reaches
                // applyAutoCorrections.
                if (filtered.isEmpty()) {
                    val state = selectionState
                    val list = ItemListBuilder()
                    list.add(HeaderSpacer((layoutState as MutableLayoutState).headerHeight))
                    list.addHeader(ItemHeader(appContext, R.string.all_done))
                    when (state) {
                        1 -> list.add(supportedAppsItem!!)
                        2 -> {
                            list.add(buildMissingIconsSection(2, 0))
                            list.add(missingIconsItem!!)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return ItemsResult(list.items, list.actions())
                }
                val assistantSource = source as IconPackAppsRepository
                // Auto-correction runs only when the repository supports it and the preference is
                // true, which it is by default when unset; otherwise no app counts as corrected.
                val autoCorrected = if (!assistantSource.autoApplySupported ||
                    !assistantSource.preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)
                ) {
                    emptySet()
                } else {
                    // Runs on the IO dispatcher and is reached on each load with a non-empty
                    // selection while both conditions hold; the returned set is matched against
                    // item ids to badge corrected rows.
                    withContext(Dispatchers.IO) { (source as IconPackAppsRepository).applyAutoCorrections() }
                }
                val list = ItemListBuilder()
                val state = selectionState
                val count = missingApps.size
                val correctedCount = autoCorrected.size
                list.add(HeaderSpacer((layoutState as MutableLayoutState).headerHeight))
                list.addHeader(ItemHeader(appContext, R.string.edit_icons_individually, R.string.icon_pack_unsupported_apps_text))
                list.add(buildMissingIconsSection(state, count))
                // The assistant row appears only in state 1 and only when this load corrected at
                // least one icon; 3 corrections give the plural description for 3.
                if (state == 1 && correctedCount > 0) {
                    val description = appContext.resources.getQuantityString(
                        R.plurals.x_icons_were_autocorrected, correctedCount, correctedCount
                    )
                    val assistantItem = itemBuilder.build(
                        titleRes = R.string.icon_assistant,
                        description = description,
                        iconRes = R.drawable.ic_ip_act_pen_tool,
                        action = filterAction,
                        enabled = true,
                        id = infoItemId,
                    )
                    list.add(assistantItem)
                }
                val showHidden = bulkEditEnabled
                val hidden = (hiddenApps as HiddenAppsState).items.toSet()
                val selectedApps = filtered.minus(hidden)
                for (item in selectedApps) {
                    // Apps corrected during this load get the pen-tool badge; all others get no
                    // badge.
                    val selectedIcon = if (item.id in autoCorrected) R.drawable.ic_ip_act_pen_tool else null
                    list.add(createIconRow(item, item.itemInfo, selectedIcon))
                }
                if (showHidden) {
                    for (item in filtered.minus(selectedApps.toSet())) {
                        val selectedIcon = if (item.id in autoCorrected) R.drawable.ic_ip_act_pen_tool else null
                        list.add(createIconRow(item, hideIconsAction, selectedIcon))
                    }
                } else if (selectedApps.size < filtered.size) {
                    list.add(hideAppsItem)
                }
                return ItemsResult(list.items, list.actions())
            }
        }
    }

    /**
     * Wraps one app in a row. The second argument is either the app's own extras or
     * hideIconsAction. selectedIcon is a badge drawable, or null for no badge.
     */
    fun createIconRow(item: IconLoader, iconItem: IconExtras, selectedIcon: Int?): ListRow {
        return ListRow(item, selectedIcon, iconItem, editCallback, isEditable(), listener, iconResolver)
    }

    override fun getDoneItem(): ActionItem2 = doneItem

    /**
     * Icon-pack counterpart of buildFallbackSection using the missing-icons plural. State 1 with
     * total 4 gives a tappable row that switches to state 2, and total 0 gives a check-icon row
     * with no handler. State 2 switches back, and any other state throws.
     */
    fun buildMissingIconsSection(filtered: Int, total: Int): ActionItem {
        return when (filtered) {
            1 -> {
                if (total != 0) {
                    itemBuilder.build(
                        title = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, total, total),
                        descriptionRes = R.string.button_tap_to_show,
                        iconRes = R.drawable.ic_ip_act_prohibit,
                        action = filterAction,
                        enabled = true,
                        id = summaryItemId,
                        onClick = {
                            selectionState = 2
                            refresh()
                        },
                    )
                } else {
                    itemBuilder.build(
                        title = appContext.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
                        iconRes = R.drawable.ic_ip_act_check_circle,
                        action = filterAction,
                        enabled = true,
                        id = summaryItemId,
                    )
                }
            }
            2 -> {
                itemBuilder.build(
                    titleRes = R.string.all_unsupported_apps,
                    descriptionRes = R.string.button_tap_to_show,
                    iconRes = R.drawable.ic_ip_act_unknown_app,
                    action = filterAction,
                    enabled = true,
                    id = summaryItemId,
                    onClick = {
                        selectionState = 1
                        refresh()
                    },
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
