package app.launcher

/**
 * An app's row on the icon editor's lists: the app, a badge drawn over its icon (null for none),
 * and what it shows at its end (its info or an action). Tapping the icon of an editable row hands
 * the app to the edit callback.
 */
class ListRow(
    @JvmField val item: IconLoader,
    @JvmField val badgeRes: Int?,
    @JvmField val extras: IconExtras,
    private val editCallback: ActionFunction,
    @JvmField val editable: Boolean,
    @JvmField val listener: AppWidgetKey,
    @JvmField val iconResolver: IconResolver,
) : ListItem(VIEW_TYPE), IconItem {
    override fun getLabel(): CharSequence = item.label
    override fun getIcon(): Any = item

    /**
     * Does nothing for a row that is not editable, so callers may call it on any row without
     * checking.
     */
    fun edit() {
        if (editable) editCallback.invoke(item)
    }

    companion object {
        const val VIEW_TYPE = 50
    }
}
