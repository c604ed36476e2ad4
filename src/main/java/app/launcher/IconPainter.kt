package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle
import java.util.WeakHashMap

/**
 * Draws icons at one density: each icon becomes a bitmap of the launcher's icon size (48dp at
 * [iconDpi]), badged for a user other than this one when asked. Drawn icons are kept per source
 * drawable, user and badge, so an icon asked for again is not drawn again.
 */
class IconPainter(private val context: Context, @JvmField val iconDpi: Int) : IconCacheHolder {
    private val drawn = WeakHashMap<Drawable, MutableMap<Pair<UserHandle?, Boolean>, IconResult>>()

    /** The icon size in pixels at this density. */
    val iconSize: Int
        get() = (ICON_SIZE_DP * iconDpi + 80) / 160

    fun render(drawable: Drawable, user: UserHandle?, badged: Boolean): IconResult {
        val size = iconSize
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The source may be shown elsewhere too, so its bounds are put back after drawing.
        val old = Rect(drawable.bounds)
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = old
        val plain = IconResult(context.resources, bitmap, user, false)
        // Only another profile's icons carry its badge; the launcher's own user's never do.
        if (!badged || user == null || user == Process.myUserHandle()) return plain
        val withBadge = context.packageManager.getUserBadgedIcon(plain, user)
        if (withBadge === plain) return plain
        val badgedBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        withBadge.setBounds(0, 0, size, size)
        withBadge.draw(Canvas(badgedBitmap))
        return IconResult(context.resources, badgedBitmap, user, true)
    }

    /** The icon drawn for the drawable, drawn now if it was not before. */
    @Synchronized
    fun getIcon(drawable: Drawable, user: UserHandle?, badged: Boolean): Drawable =
        drawn.getOrPut(drawable) { HashMap() }.getOrPut(user to badged) { render(drawable, user, badged) }

    companion object {
        const val ICON_SIZE_DP = 48

        private val painters = HashMap<Int, IconPainter>()

        /** One painter per density for the process, so its drawn icons are shared. */
        @JvmStatic
        @Synchronized
        fun forDpi(context: Context, dpi: Int): IconPainter =
            painters.getOrPut(dpi) { IconPainter(context.applicationContext, dpi) }
    }
}
