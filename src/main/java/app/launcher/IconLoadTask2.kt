package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.UserHandle

/**
 * Loads the icon for [host]: from the current icon pack if there is one and it
 * yields a drawable, else the item's own icon. The result is rendered for the
 * item's user.
 */
class IconLoadTask2(
    private val host: AppItem,
    private val context: Context,
    private val useCache: Boolean,
) {
    /**
     * Whichever source supplies the drawable, it is rendered for the item's user handle.
     */
    suspend fun load(): IconResult {
        val appItem = host
        val resolved: Drawable? =
            (appItem.iconPacks as IconPackRepository)
                .getCurrentIconPack()
                ?.loadIcon(
                    context,
                    appItem,
                    IconRequest(appItem, 12, context),
                    appItem.iconEnv.getPackageName(),
                    useCache,
                )

        // A missing icon pack and a pack that returns null for this item both take the fallback
        // branch.
        return if (resolved != null) {
            val cacheHolder = appItem.iconEnv.currentCacheHolder()
            (cacheHolder as IconPainter).render(
                resolved,
                appItem.user.handle,
                false,
            )
        } else {
            // The fallback passes the item's settings flag to render, while the pack branch always
            // passes false.
            val cacheHolder = appItem.iconEnv.currentCacheHolder()
            // The drawable comes from AppItem.raceSources for this item and context.
            val raced = AppItem.raceSources(appItem, context)
            (cacheHolder as IconPainter).render(
                raced,
                appItem.user.handle,
                appItem.settings.settingsFlag,
            )
        }
    }
}
