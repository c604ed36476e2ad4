/*
 * Builds one DrawableLoader over the owner's cache with mode 0, loads a drawable for each entry by
 * its index and source, and returns them in entry order, each wrapped in a DrawableItem.
 */
package app.launcher

internal class DrawableListLambda(
    val owner: DrawableSource,
    val context: SelectedOptionsHolder,
    val items: Collection<ItemEntry>
) {
    suspend fun run(): Any {
        val owner = owner
        val cachingLogic = owner.cache
        val loader = DrawableLoader(
            context = context,
            cache = cachingLogic,
            mode = 0
        )
        val arrayList = items.map { item ->
            val drawable = owner.loadDrawable(
                loader = loader,
                index = item.index,
                source = item.source
            )
            DrawableItem(drawable)
        }
        return arrayList
    }
}
