package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The search results of the home screen: each time the query changes, the ranked search parts
 * are asked in rank order (sources give a row at once, providers their list) and the rows are
 * published in results. Providers also hear of screen changes and of changed settings, and are
 * reset when search closes.
 */
class ResultsModel(
    @JvmField val scope: CoroutineScope,
    private val search: SearchState,
    private val home: HomeModel,
    private val preferences: SharedPreferences,
    entries: List<RankedEntry>,
) {
    /** The rows found for the query in progress; empty while nothing is searched for. */
    @JvmField val results = ObservableValue(emptyList<BaseItem>())

    /**
     * Sorted once at construction; this fixes the order in which rows appear.
     */
    private val ranked = entries.sortedWith(RankedEntry.DEFAULT)

    // Made on first use: providers may need this model, which must exist first.
    private val parts: List<Any> by lazy {
        // Each provider is registered for setting changes exactly once, when parts is first read.
        ranked.map { it.value.get() }.onEach {
            if (it is SearchProvider) preferences.registerOnSharedPreferenceChangeListener(it)
        }
    }

    private var job: Job? = null

    init {
        // Followed from the next turn of the main loop, once the container has made this model.
        scope.launch {
            search.activeQuery.observeForever { reload() }
            home.screen.observeForever { onScreen(it as Screen) }
        }
    }

    /** The rows now shown, for the screen to read. */
    @Suppress("UNCHECKED_CAST")
    fun current(): List<BaseItem> = results.current() as List<BaseItem>

    /** Searches again for the query in progress, dropping a search still running. */
    fun reload() {
        // Cancelling first means at most one search job is referenced at a time.
        job?.cancel()
        job = CoroutineLauncher.launch(scope, null, ResultsReloadJob(this, null), 3)
    }

    suspend fun load() {
        val query = search.queryText()
        // A blank query, spaces only included, clears the rows without asking any part.
        if (query.isBlank()) {
            results.value = emptyList<BaseItem>()
            return
        }
        // Providers get the query both as typed and trimmed to lower case. Example: " Mail " gives
        // "mail".
        val normalized = query.trim().lowercase()
        val rows = ArrayList<BaseItem>()
        // Rows are appended in rank order: a source adds its single row and a provider its whole
        // list.
        for (part in parts) {
            when (part) {
                is SearchSource -> if (part.matchesQuery(query)) part.createSearchItem(query)?.let(rows::add)
                is SearchProvider -> if (part.accepts(query)) rows.addAll(part.search(query, normalized).results())
            }
        }
        // Published once, after every part has answered, not part by part.
        results.value = rows
    }

    private fun onScreen(screen: Screen) {
        val state = LauncherState(screen)
        for (part in parts) {
            if (part !is SearchProvider) continue
            part.onStateChanged(state)
            // A provider is told of the new screen before being reset on leaving search.
            if (screen != Screen.SEARCH) part.reset()
        }
    }
}
