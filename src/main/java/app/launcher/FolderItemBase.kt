package app.launcher

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

/**
 * A details screen's section for one item: its header rows (childItems), extra rows, the switches
 * its rows hold and the action it runs. Switching an app on or off picks it into badge, the apps
 * the section's selection writes back. The screen attaches it (host) to the list that shows it.
 */
abstract class FolderItemBase(
    @JvmField val badge: BadgeResult,
    @JvmField val loader: ItemLoader,
    @JvmField val options: ViewOptionsParams,
    @JvmField val factory: WidgetFactory,
    @JvmField val state: ItemState,
) {
    /** The list a section is shown in: the view it sits in and the adapter that binds its rows. */
    class Host(@JvmField val parent: ViewGroup?, @JvmField val adapter: RecyclerView.Adapter<*>)

    /**
     * Read through the loader on each use, never kept here.
     */
    val context: Context get() = loader.context
    val preferences: Any get() = loader.preferences
    val archive: ItemLoader.Archive get() = loader.archive
    val adapter: ItemLoader.Entries get() = loader.adapter
    val itemGroup = ListItemFactory(loader.context)
    val accentStyle = ItemStyleParams(android.R.attr.colorAccent)
    /**
     * The same style object as accentStyle.
     */
    val checkedStyle = accentStyle
    val uncheckedStyle = ItemStyleParams(android.R.attr.textColorSecondary)

    /** The rows shown, as refreshActions last built them. */
    val elements = ArrayList<Any>()
    /**
     * Null until the screen attaches the section; refreshActions then only rebuilds the rows.
     */
    var host: Host? = null

    abstract val childItems: List<BaseItem>

    /**
     * Fails while the section is not shown.
     */
    fun findParent(): Host = checkNotNull(host) { "section of $state is not shown" }

    fun getAccessHelper(): ItemLoader.AccessHelper = loader.accessHelper

    /** Rebuilds the rows, the header lines and then the extras, and has the list show them. */
    fun refreshActions() {
        // Extras are gathered before elements is cleared, so addExtraItems still sees the previous
        // rows.
        val extras = ArrayList<Any>()
        addExtraItems(extras)
        elements.clear()
        // Header rows first, extras after; rows are found by position in this order.
        elements.addAll(childItems)
        elements.addAll(extras)
        // Does nothing while no list is attached.
        host?.adapter?.notifyDataSetChanged()
    }

    open fun refreshState() = refreshActions()

    /**
     * Placeholders are never offered.
     */
    open fun acceptsItem(item: IconLoader): Boolean = !item.isPlaceholder

    open fun addExtraItems(items: ArrayList<Any>) {}

    /** The section acts only where it is shown. */
    open fun performAction(): Boolean = host != null

    open fun bindView(holder: AppViewHolder) {}

    /** Picks an app into the section's apps, or drops it; other items have no switch here. */
    open fun onCheckedChanged(item: IconLoader, checked: Boolean, initialParams: ItemStyleParams): Boolean {
        // False tells the caller the switch was not handled here.
        if (item !is IconContinuation) return false
        // A copy of the current apps, so the result is handed to badge whole.
        val picked = ArrayList<IconContinuation>(badge)
        // Checking an app already picked adds no duplicate; unchecking one not picked changes
        // nothing.
        if (checked && item !in picked) picked.add(item) else if (!checked) picked.remove(item)
        badge.submit(picked, false)
        return true
    }

    /** Tells the user a style past the default needs the pro features. */
    fun showRestricted() {
        Toast.makeText(context, R.string.pro_feature_discovered, Toast.LENGTH_SHORT).show()
    }

    /** The items the section offers of items: those it accepts. */
    open suspend fun collectItems(items: ArrayList<IconLoader>): List<IconLoader> = items.filter(::acceptsItem)
}
