package app.launcher

/**
 * Collects a list's rows in order. Headers also go to the decorations, which the list draws over
 * the rows they head.
 */
class ItemListBuilder() {
    val items = ArrayList<Any>()
    val decorations = ArrayList<Any>()

    /** Where the rows' apps come from, for a list built from a registry; null otherwise. */
    var registry: AppRegistryProvider? = null
        private set

    /** A list of the registry's apps that starts with the screen's header rows. */
    constructor(registry: AppRegistryProvider, headers: List<ListItem>) : this() {
        this.registry = registry
        // Headers passed here become rows only; they are not added to decorations.
        items.addAll(headers)
    }

    /** The decorations, which the list draws over the rows they head. */
    fun sections(): List<Any> = decorations

    fun add(item: Any) {
        items.add(item)
    }

    fun addHeader(header: ItemHeader) {
        items.add(header)
        // The same header object serves as both a row and a decoration.
        decorations.add(header)
    }

    /** The actions the rows offer, in row order, each once. */
    fun actions(): List<Any> = items.mapNotNull { (it as? ActionItem)?.action }.distinct()
}
