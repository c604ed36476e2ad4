/*
 * Loads keys from the owner on the background dispatcher. Then, in the caller's context, it wraps
 * each key's drawable in a DrawableItem, keeping the keys' iteration order.
 */
package app.launcher

import android.content.Context

class ThumbnailListLoader(
    private val owner: DrawableSource,
    private val scope: DrawableHost
) : SuspendFunction {

    suspend operator fun invoke(context: Context): List<DrawableItem> {
        return withContext(AppDispatchers.background) {
            owner.loadKeys()
        }.map { text ->
            DrawableItem(owner.loadDrawable(context, scope, text, false))
        }
    }
}
