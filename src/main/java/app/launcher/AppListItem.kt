package app.launcher

import android.content.Context

/**
 * An app's row in a list where apps are picked: its label (the app's own when null), the badge
 * action at its end, and whether it is picked. Tapping it asks the handler to flip the pick.
 */
class AppListItem(
    context: Context,
    @JvmField val item: IconLoader,
    label: CharSequence?,
    @JvmField val id: Long,
    @JvmField val badge: IconExtras,
    @JvmField val handler: ItemEventHandler,
    private val itemStyle: ItemStyle,
    selected: Boolean,
    @JvmField val pinned: Boolean,
    @JvmField val itemCallbacks: Any?,
) : ListItem(VIEW_TYPE), CheckableItem, IconItem {
    /**
     * A given label wins; only a null one falls back to the app's own label.
     */
    @JvmField val title: CharSequence = label ?: item.label
    /**
     * The single pick state behind highlighted, getChecked and setChecked; it starts at selected.
     */
    private var isChecked = selected

    /** A selection screen's row of an app, which is an IconLoader (AppItemInfo). */
    constructor(
        context: Context, item: IconContinuation, label: CharSequence?, id: Long, badge: AppBadge,
        handler: BaseAppListFragment, itemStyle: ItemStyle, selected: Boolean, pinned: Boolean,
        itemCallbacks: Any?,
    ) : this(context, item as IconLoader, label, id, badge, handler, itemStyle, selected, pinned, itemCallbacks)

    /** Whether the row shows as picked. */
    var highlighted: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    override fun getLabel(): CharSequence = title
    override fun getStyle(): ItemStyle = itemStyle
    override fun getChecked(): Boolean = isChecked
    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }
    override fun getFlags(): Int = 0
    /**
     * Null when the loader is not an IconContinuation.
     */
    override fun getItem(): IconContinuation? = item as? IconContinuation
    override fun getIcon(): Any = item

    /**
     * The row does not flip itself: it asks the handler for the opposite of its current state and
     * returns the handler's answer.
     */
    fun click(): Boolean = handler.setSelected(item, !isChecked, itemStyle)

    companion object {
        const val VIEW_TYPE = 49
    }
}
