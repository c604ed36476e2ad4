package app.launcher

import android.content.Context

/**
 * Where an item's icon is drawn: the package an icon pack is asked for, and the painter for the
 * screen's current density (a new one when the density changes).
 */
class IconEnvironment(private val context: Context, private val packageName: String) {
    fun getPackageName(): String = packageName

    /**
     * Read on each call, so a density change is seen by the next painter request.
     */
    fun getDpi(): Int = context.resources.displayMetrics.densityDpi

    fun getCurrentIconCache(): IconPainter = IconPainter.forDpi(context, getDpi())

    /**
     * The painter also serves as the holder.
     */
    fun currentCacheHolder(): IconCacheHolder = getCurrentIconCache()
}
