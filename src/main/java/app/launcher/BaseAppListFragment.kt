package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A screen that lists apps and other rows: it builds its rows with loadItems whenever they may
 * have changed (onItemsChanged), shows them under its header, and hears its app rows being picked
 * (ItemEventHandler) and its sources' apps being replaced (BadgeResult.Listener). kind says which
 * screen it is; viewTypes are the row kinds it shows; a nested screen is opened from another.
 */
abstract class BaseAppListFragment(
    val dependencies: BaseDependencies,
    val kind: FragmentKind,
    val viewTypes: Set<Int>,
    val isNested: Boolean
) : ItemEventHandler, BadgeResult.Listener {

    val context: Context = dependencies.context
    val preferences: SharedPreferences = dependencies.preferences
    val appRepository: AppRepositoryImpl = dependencies.appRepository

    /** Lives until onDestroy. */
    val fragmentScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Lives while the current view does; a new view gets a new scope. */
    var viewScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        private set

    /** The rows shown, in order. */
    val items = ArrayList<Any>()

    /**
     * Set once the screen has written its result back: updates that follow are its own echo and
     * are not applied. Each start clears it.
     */
    var canMove = false

    /** What the app rows report to besides this screen; a plain list has nothing more. */
    open val itemCallbacks: Any? = null

    private var adapter: ListAdapter? = null
    private var title: TextView? = null
    private var action: Button? = null
    private var reload: Job? = null

    /** The screen's view: its header (title and action) over its rows. */
    fun createView(): View {
        // The old view's work is cancelled before the new scope is made, so it cannot touch the
        // new view.
        viewScope.cancel()
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val list = RecyclerView(context, null)
        list.layoutManager = LinearLayoutManager(context)
        val listAdapter = ListAdapter()
        list.adapter = listAdapter.recyclerAdapter
        // The first bind shows the rows already loaded, without animation.
        listAdapter.setItems(items, false)
        adapter = listAdapter
        val header = TextView(context).also { title = it }
        val button = Button(context).also { action = it }
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(header)
        root.addView(button)
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        onViewCreated(root)
        return root
    }

    open fun onViewCreated(view: View) {
    }

    /** Shows the header as getHeaderInfo and getHeader give it now. */
    fun updateHeader() {
        val info = getHeaderInfo()
        // A title "Apps" with badgeCount 3 shows "Apps (3)"; with a null count only the text is
        // shown.
        title?.text = if (info.badgeCount == null) info.text else "${info.text} (${info.badgeCount})"
        val header = getHeader()
        action?.text = header.label
        action?.isEnabled = header.enabled
    }

    /**
     * Throws until createView has run.
     */
    fun requireAdapter(): ListAdapter = adapter ?: throw IllegalStateException("$this has no view")

    open fun onStart() {
        // Cleared before the rebuild, so this start's own update is applied.
        canMove = false
        onItemsChanged()
    }

    open fun onStop() {
    }

    open fun onDestroy() {
        viewScope.cancel()
        // The view's work ends with the fragment's.
        fragmentScope.cancel()
    }

    /** Builds the rows again and shows them; a rebuild still running is dropped for this one. */
    fun onItemsChanged() {
        // The earlier rebuild is cancelled, so a slower, older result cannot overwrite newer rows.
        // The rebuild runs in fragmentScope, so it outlives a view change but not onDestroy.
        reload?.cancel()
        reload = fragmentScope.launch {
            // loadItems must return an ItemListResult, or this cast throws.
            val result = loadItems() as ItemListResult
            items.clear()
            // Null rows are dropped.
            items.addAll(result.items.filterNotNull())
            // With no view yet, the adapter is null; the rows stay in items, and createView shows
            // them later.
            adapter?.setItems(items, true)
            updateHeader()
        }
    }

    /** The rows, as an ItemListResult. */
    abstract suspend fun loadItems(): Any

    abstract fun getHeaderInfo(): BadgeResolver

    abstract fun getHeader(): HeaderAction

    /** Apps installed, changed or removed: the rows are built again. */
    open fun onPackagesUpdated(
        added: Set<IconContinuation>,
        modified: Set<IconContinuation>,
        removed: Set<IconContinuation>
    ) {
        // The three sets are not read; any package change rebuilds every row.
        onItemsChanged()
    }

    /** A row dragged from one position to another; a plain list does not move rows. */
    open fun onItemMove(from: Int, to: Int): Boolean = false

    /** Returns whether the pick applied at once; a plain list picks nothing. */
    open fun setItemSelected(r: IconContinuation, selected: Boolean, style: ItemStyle): Boolean = false

    // App rows hold their apps as IconLoaders; apps are IconContinuations (AppItemInfo).
    override fun setSelected(loader: IconLoader, selected: Boolean, targetStyle: ItemStyle): Boolean =
        (loader as? IconContinuation)?.let { setItemSelected(it, selected, targetStyle) } ?: false

    /** A source's apps were replaced: the rows are built again unless the change is silent. */
    override fun onItemsUpdated(
        source: BadgeResult,
        allApps: List<IconContinuation>,
        oldApps: List<IconContinuation>,
        added: List<IconContinuation>,
        removed: List<IconContinuation>,
        silent: Boolean
    ) {
        // A silent change leaves the rows as they are until the next rebuild.
        if (!silent) onItemsChanged()
    }

    /** Shows the rows: an app row picks or unpicks its app when tapped, an action row runs. */
    inner class ListAdapter {
        private var rows: List<Any> = emptyList()

        val recyclerAdapter = object : RecyclerView.Adapter<RowHolder>() {
            override fun getItemCount(): Int = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
                RowHolder(TextView(parent.context))

            override fun onBindViewHolder(holder: RowHolder, position: Int) {
                val row = rows[position]
                val view = holder.itemView as TextView
                // A row that is not a BaseItem shows empty text.
                view.text = (row as? BaseItem)?.label ?: ""
                view.isActivated = row is AppListItem && row.highlighted
                // Set on every bind, so a recycled view runs its current row's action. Rows of
                // other types do nothing when tapped.
                view.setOnClickListener {
                    when (row) {
                        is AppListItem -> row.click()
                        is ActionItem -> row.click()
                    }
                }
            }
        }

        /** Replaces the rows; the stand-in list has no animation, so animate changes nothing. */
        fun setItems(items: List<Any>, animate: Boolean) {
            // A copy, so later changes to the caller's list, such as items, change nothing shown
            // until setItems is called again.
            rows = ArrayList(items)
            // Every row is rebound, since no finer change is tracked.
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
