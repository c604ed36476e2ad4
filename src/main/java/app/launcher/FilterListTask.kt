package app.launcher

/**
 * Collects the visible, non-hidden items that the helper classifies as [CategoryFlag.CATEGORY].
 */
class FilterListTask(private val filterHelper: FilterHelper) {

    suspend fun execute(): List<AppItemInfo> {
        // An empty registry yields an empty list, never null.
        val data = ArrayList<AppItemInfo>()
        for (info in filterHelper.registry.getVisibleItems()) {
            // Hidden items are skipped even when visible and accepted as CATEGORY.
            if (!info.isHidden && filterHelper.accept(info) == CategoryFlag.CATEGORY) data.add(info)
        }
        return data
    }
}
