package app.launcher

/**
 * Collects a list's rows in order. Headers also go to the decorations, which the list draws over
 * the rows they head.
 */
class ItemListBuilder {
    val items = ArrayList<Any>()
    val decorations = ArrayList<Any>()

    fun add(item: Any) {
        items.add(item)
    }

    fun addHeader(header: ItemHeader) {
        items.add(header)
        decorations.add(header)
    }

    /** The actions the rows offer, in row order, each once. */
    fun actions(): List<Any> = items.mapNotNull { (it as? ActionItem)?.action }.distinct()
}
