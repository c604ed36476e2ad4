package app.launcher

/** Walks a list's entries of one kind; kind 2 is the entries that hold further apps. */
class IconListIterator(private val kind: Int, items: LauncherAppsModel.Items) :
    Iterator<LauncherAppsModel.Container> {
    /**
     * Only kind 2 is known; others throw at construction. filterIsInstance takes a copy, so later
     * changes to the items are not seen.
     */
    private val entries: Iterator<LauncherAppsModel.Container> = when (kind) {
        2 -> items.items.filterIsInstance<LauncherAppsModel.Container>().iterator()
        else -> throw IllegalStateException("unknown kind $kind")
    }

    override fun hasNext(): Boolean = entries.hasNext()
    override fun next(): LauncherAppsModel.Container = entries.next()
}
