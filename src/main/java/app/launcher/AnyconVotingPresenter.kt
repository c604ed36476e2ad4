/*
 * Builds a voting screen on which the user picks up to five launcher apps, with a day count for
 * the voting period and a banner once a vote is sent. Work starts in onStart, which loads the
 * votable apps on the presenter scope, sets isLoaded and asks for a refresh, so buildItems returns
 * empty lists until then. Selection changes also run on the scope, then call notifyUpdate, and
 * buildItems lays out every section again from selectedApps and the app lists each time.
 */
package app.launcher

import android.view.View

import dralalio.launcher.R

import kotlinx.coroutines.launch

import np.NPFog

class AnyconVotingPresenter(
    host: PresenterHost,
    private val timeSource: VotingConfig,
    private val voteRepository: VoteRepository,
    private val votingCache: VotingCache,
    private val itemFactory: ItemFactory
) : ListPresenter(host, ScreenType.ANYCON_VOTING), ItemEventHandler {
    
    // State
    private var isLoaded = false
    private var expandedSuggestions = false
    var activeBanner: ActionItem2? = null
    
    private val itemStyle = ItemStyle(false)
    
    /**
     * Insertion-ordered set, so selecting an app twice keeps one entry; buildItems sorts it anyway
     * before showing it.
     */
    private val selectedApps = linkedSetOf<AppItemInfo>()
    
    private var suggestedApps: List<AppItemInfo> = emptyList()
    private var otherApps: List<AppItemInfo> = emptyList()
    private var hiddenApps: List<AppItemInfo> = emptyList()
    
    // Action buttons
    private val circleIcon = ActionButton(R.drawable.ic_circle_small)
    private val doneAction = ActionButton(R.drawable.ic_ip_act_done, context.getString(NPFog.d(2143884056)))
    private val suggestionAction = ActionButton(R.drawable.ic_ip_act_suggestion, context.getString(NPFog.d(2143884864)))
    private val hideAction = ActionButton(R.drawable.ic_ip_act_eye_crossed, context.getString(NPFog.d(2143885121)))
    
    // Info items
    private val infoItem = itemFactory.createItem(
        R.string.voting_screen_info_one_vote,
        icon = R.drawable.ic_ip_act_info,
        action = circleIcon,
        enabled = true
    )
    /**
     * The cast assumes the config passed in is a RemoteVotingConfig; any other type throws during
     * construction.
     */
    private val calendarItem = itemFactory.createItem(
        // Voting period in whole days, rounded up
        rawTitle = context.getString(NPFog.d(2143884188),
            ((timeSource as RemoteVotingConfig)
                .votingPeriodMillis() % 86400000L == 0L).let {
                    // A partial day counts as a whole one: 90,000,000 ms gives 1 with a remainder,
                    // so 2 days, while 172,800,000 ms gives exactly 2.
                    if (it) timeSource.votingPeriodMillis() / 86400000L
                    else (timeSource.votingPeriodMillis() / 86400000L) + 1
                }),
        icon = R.drawable.ic_ip_act_calendar,
        action = circleIcon,
        enabled = true
    )
    
    /**
     * Taken once from the shared counter, so the selection-count row keeps the same id on every
     * rebuild.
     */
    private val uniqueId = ItemIds.counter.getAndIncrement()

    // Toggle that reveals the hidden apps
    private val hideAppsItem = itemFactory.createItem(
        R.string.hide_apps_select,
        icon = R.drawable.ic_ip_act_eye_crossed,
        action = hideAction,
        enabled = true,
        onClick = { expandedSuggestions = !expandedSuggestions },
    )
    
    private val voteSentBanner = ActionItem2(
        R.drawable.ic_ip_act_vote_sent,
        3,
        context.getString(NPFog.d(2143884868)),
        false
    )
    
    companion object {}
    
    override fun onViewClicked(view: View) {
        scope.launch {
            // The banner stays set from here on; getBanner hands it to the host on each refresh.
            activeBanner = voteSentBanner
            notifyUpdate()
        }
    }

    override fun buildHeader(): HeaderInfo {
        return HeaderInfo(
            context.getString(NPFog.d(2143883272), selectedApps.size, 5),
            enabled = false
        )
    }
    
    override fun getBanner(): ActionItem2? {
        return activeBanner
    }
    
    override fun buildItems(continuation: IconContinuation): Any {
        // Until setup has finished, the list is empty rather than partly filled.
        if (!isLoaded) {
            val emptyItems = emptyList<Nothing>()
            return ItemListResult(emptyItems, emptyItems)
        }
        
        val result = ItemListBuilder()
        
        // 1. Top inset
        result.add(InsetItem((config as ScreenConfig).topInset))
        
        // 2. Header Item (Title + Info)
        val headerTitle = HeaderItem(
            context = context,
            title = R.string.anycons_voting_title,
            description = R.string.voting_screen_description,
            image = circleIcon
        )
        result.add(headerTitle)
        
        // 3. Info items
        result.add(infoItem)
        result.add(calendarItem)
        
        // 4. Selected Apps Header (x/y selected)
        result.add(
            itemFactory.createItem(
                rawTitle = context.getString(NPFog.d(2143883272), selectedApps.size, 5),
                icon = R.drawable.ic_ip_cat_email,
                action = circleIcon,
                enabled = true,
                id = uniqueId
            )
        )
        
        // 5. Selected Apps (with Done button)
        selectedApps.sortedWith(AppItemComparator(1)).forEach { app ->
            result.add(createAppItem(app, 1, doneAction, true))
        }
        
        // 6. Suggested apps (with Suggestion button)
        suggestedApps.forEach { app ->
            if (!selectedApps.contains(app)) {
                result.add(createAppItem(app, 1, suggestionAction, false))
            }
        }
        
        // 7. Other apps (with their own action)
        otherApps.forEach { app ->
            val isSelected = selectedApps.contains(app)
            // Other apps are listed whether or not they are selected; the selection only sets the
            // enabled flag.
            result.add(createAppItem(app, 0, app.defaultAction, isSelected))
        }
        
        // 8. Hidden apps toggle, or the hidden apps once expanded
        if (!expandedSuggestions && hiddenApps.isNotEmpty()) {
            result.add(hideAppsItem)
        }
        
        if (expandedSuggestions) {
            hiddenApps.forEach { app ->
                val isSelected = selectedApps.contains(app)
                result.add(createAppItem(app, 0, hideAction, isSelected))
            }
        }
        
        return ItemListResult(result.items, result.decorations)
    }

    override fun setSelected(loader: IconLoader, selected: Boolean, targetStyle: ItemStyle): Boolean {
        if (loader !is AppItemInfo) return false
        // The change runs later on the scope, so the false returned below never reflects whether
        // the selection took effect.
        scope.launch {
            if (selected) {
                // At the cap of five, a further selection is dropped without a refresh, so the
                // list stays as it was.
                if (selectedApps.size >= 5) {
                    return@launch
                }
                selectedApps.add(loader)
            } else {
                selectedApps.remove(loader)
            }
            notifyUpdate()
        }
        return false
    }

    /**
     * Creates a list item for [app] whose id is derived from the app and [level].
     */
    fun createAppItem(
        app: AppItemInfo,
        level: Int,
        action: IconExtras,
        enabled: Boolean
    ): AppListItem {
        // Level 1 is used for the selected and suggested sections and 0 for the others.
        val item = ItemIds.idFor(app, level)
        return AppListItem(
            context, app, null, item, action, this, itemStyle, enabled, false, listConfig
        )
    }
    
    override fun onStart() {
        super.onStart()
        scope.launch { setup() }
    }

    private suspend fun setup() {
        // Loading happens before isLoaded is set, so no build sees the flag set with the list
        // still empty.
        otherApps = loadVotableApps()
        isLoaded = true
        notifyUpdate()
    }
    
    /** Returns [loader] as an app if it may take part in the vote. */
    private fun toVotableApp(loader: IconLoader): AppItemInfo? {
        if (loader is AppItemInfo) {
            // Apps whose package name is a key in the blocked map are left out.
            if (!AppFilter.blockedPackages.containsKey(loader.appKey.packageName)) {
                return loader
            }
        }
        return null
    }
    
    /** Collects every app that may take part in the vote, without duplicates. */
    private suspend fun loadVotableApps(): List<AppItemInfo> = buildSet<AppItemInfo> {
        val model = appsModel as LauncherAppsModel
        for (loader in model.apps.items) {
            toVotableApp(loader)?.let { add(it) }
        }
        // Entries that can hold further apps are loaded one by one
        val containers = IconListIterator(2, model.apps)
        while (containers.hasNext()) {
            // A container whose children come back null is skipped.
            val children = containers.next().loadChildren(appsModel)
            if (children != null) {
                for (loader in children.items) {
                    toVotableApp(loader)?.let { add(it) }
                }
            }
        }
        for (loader in (appsModel as LauncherAppsModel).extraItems.items) {
            toVotableApp(loader)?.let { add(it) }
        }
    }.toList()
    
    fun updateVoteState(loader: IconLoader, targetStyle: ItemStyle) {
        items.forEachIndexed { idx, it ->
            if (it is CheckableItem && (it as IconItem).icon == loader) {
                (it as CheckableItem).apply {
                    // Only rows drawn with the given style change; others holding the same app
                    // stay as they are.
                    if (style == targetStyle) {
                        // An unchecked row becomes checked, while a checked one keeps its check
                        // only if flag 49 is set in its flags.
                        checked = if (checked)
                            ItemFlags.hasFlag(flags, 49)
                        else true
                        // The adapter is told about this one position, so only that row is
                        // redrawn.
                        listView()
                            .adapter
                            .observable
                            .notifyItemChanged(idx, 1, 1)
                    }
                }
            }
        }
    }
}
