package app.launcher

/**
 * The installed apps as the icon screens read them from the launcher's model: the apps the list
 * shows, and as extra items the apps it leaves out (hidden ones).
 */
class LauncherAppsModel(private val model: LauncherModel) {
    /** Loaders in the order the list shows them. */
    class Items(@JvmField val items: List<IconLoader>)

    /** An entry that holds further apps, loaded when asked. */
    interface Container {
        fun loadChildren(appsModel: Any?): Items?
    }

    /**
     * Built anew on each read, so it follows the model's current state.
     */
    val apps: Items get() = Items(ShownItems.of(model))

    val extraItems: Items
        get() {
            // As a set, each membership test below is constant-time; a match relies on
            // IconLoader's equals.
            val shown = ShownItems.of(model).toSet()
            // Entries of allSorted that are not IconLoaders are dropped whether they are shown or
            // not.
            return Items(model.allSorted.filterIsInstance<IconLoader>().filter { it !in shown })
        }
}
