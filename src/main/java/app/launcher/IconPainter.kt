package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle
import common.ShapePart
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Draws icons at one density: each icon becomes a bitmap of the launcher's icon size (48dp at
 * [iconDpi]), badged for a user other than this one when asked. Drawn icons are kept per source
 * drawable, user and badge, so an icon asked for again is not drawn again.
 */
class IconPainter(private val context: Context, @JvmField val iconDpi: Int) : IconCacheHolder {
    /**
     * The weak keys let a drawable that is no longer referenced elsewhere drop its drawn icons
     * with it.
     */
    private val drawn = WeakHashMap<Drawable, MutableMap<Pair<UserHandle?, Boolean>, IconResult>>()

    /** The icon size in pixels at this density. */
    @JvmField
    val iconSize: Int = (ICON_SIZE_DP * iconDpi + 80) / 160

    fun render(drawable: Drawable, user: UserHandle?, badged: Boolean): IconResult {
        // The size is iconSize; for example, 48dp at 415 dpi is (19920 + 80) / 160 = 125 px, with
        // 124.5 rounded up.
        val size = iconSize
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The source may be shown elsewhere too, so its bounds are put back after drawing.
        val old = Rect(drawable.bounds)
        // A drawable draws into its bounds, so they are set to fill the bitmap exactly.
        drawable.setBounds(0, 0, size, size)
        // The clip applies only when a container shape is set; otherwise the full square is drawn.
        drawable.draw(Canvas(bitmap).apply { shape(size)?.let { clipPath(it) } })
        drawable.bounds = old
        val plain = IconResult(context.resources, bitmap, user, false)
        // Only another profile's icons carry its badge; the launcher's own user's never do.
        if (!badged || user == null || user == Process.myUserHandle()) return plain
        val withBadge = context.packageManager.getUserBadgedIcon(plain, user)
        // Getting the same object back means no badge was added, so the plain icon is answered
        // with badged false.
        if (withBadge === plain) return plain
        // The badged drawable is redrawn into a new bitmap of the same size, so every IconResult
        // stays one bitmap at iconSize.
        val badgedBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        withBadge.setBounds(0, 0, size, size)
        withBadge.draw(Canvas(badgedBitmap))
        return IconResult(context.resources, badgedBitmap, user, true)
    }

    /** The icon drawn for the drawable, drawn now if it was not before. */
    @Synchronized
    fun getIcon(drawable: Drawable, user: UserHandle?, badged: Boolean): IconResult =
        drawn.getOrPut(drawable) { HashMap() }.getOrPut(user to badged) { render(drawable, user, badged) }

    /** As [getIcon]: drawn once per drawable, user and badge. */
    fun paintIcon(drawable: Drawable, user: UserHandle?, badged: Boolean): IconResult = getIcon(drawable, user, badged)

    /**
     * A launcher activity's icon, kept by component and user: unless [reload], the one drawn before;
     * else loaded by [loader] off the main thread (the [placeholder], else the system's default icon,
     * when it gives none), greyed for a suspended app, drawn, kept, and told to [listener].
     */
    suspend fun buildLauncherSession(key: ComponentKey, loader: IconPainterLambda, listener: IconLoader2?,
                                     placeholder: Drawable?, badged: Boolean, greyed: Boolean,
                                     reload: Boolean): IconResult {
        // Without reload, a kept icon returns at once and loader is never called.
        if (!reload) synchronized(sessions) { sessions[key] }?.let { return it }
        // Only the loader runs on the IO dispatcher; drawing and the listener call run on the
        // caller's dispatcher.
        val raw = withContext(Dispatchers.IO) { loader.invoke() as Drawable? }
            ?: placeholder ?: context.packageManager.defaultActivityIcon
        // The grey icon is kept under the same key, so later calls without reload answer it until
        // one reloads.
        val icon = render(if (greyed) grey(raw) else raw, key.user, badged)
        synchronized(sessions) { sessions[key] = icon }
        listener?.onIconLoaded(key, icon)
        return icon
    }

    /**
     * This map is guarded by its own monitor, not the painter's, so getIcon and this cache don't
     * block each other.
     */
    private val sessions = HashMap<ComponentKey, IconResult>()

    /**
     * The icon shape of the launcher's container, scaled from the mask's 100 units to size; none
     * while no container runs or no shape is set.
     */
    private fun shape(size: Int): Path? {
        // With no koin application, no container runs, so icons are drawn unclipped.
        if (ShapePart.koinApplication == null) return null
        val mask = (LauncherUtils.koin(context).get(IconShapes::class, null, null) as IconShapesImpl).currentShape()
            ?: return null
        // The mask is in 100 units, so at size 125 the scale is 1.25.
        return Path(mask).apply { transform(Matrix().apply { setScale(size / 100f, size / 100f) }) }
    }

    /**
     * [buildLauncherSession] for callers holding the launcher's own frames (no listener, not
     * greyed): answers the icon, or waits while it loads; its frame comes back here with its
     * label's top bit set and hands the icon on.
     */
    fun invoke(key: ComponentKey?, loader: IconPainterLambda?, badged: Boolean, placeholder: Drawable?,
               reload: Boolean, continuation: Continuation<*>): Any? {
        // The top bit of the label marks a frame coming back with its result: the bit is cleared
        // and the stored result answered.
        if (continuation is SuspendCallContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation.isInvoking = false
            val result = continuation.result
            // A failed load comes back wrapped and is rethrown to this caller.
            if (result is FailureResult2) throw result.failure
            return result
        }
        val frame = SuspendCallContinuation(this, continuation)
        frame.isInvoking = true
        if (continuation is CallerFrame) frame.continuationState = continuation
        // key and loader must not be null here; a null one throws when the load starts.
        val load: suspend () -> Any? = { buildLauncherSession(key!!, loader!!, null, placeholder, badged, false, reload) }
        // This answers either the icon or the suspension marker while the load waits.
        @Suppress("UNCHECKED_CAST")
        return load.startCoroutineUninterceptedOrReturn(frame as kotlin.coroutines.Continuation<Any?>)
    }

    // A copy without colour, so the shared drawable keeps its own.
    private fun grey(drawable: Drawable): Drawable =
        (drawable.constantState?.newDrawable(context.resources) ?: drawable).mutate().apply {
            // Saturation 0 turns every colour into its grey and leaves alpha as it is.
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }

    companion object {
        const val ICON_SIZE_DP = 48

        private val painters = WeakHashMap<Context, HashMap<Int, IconPainter>>()

        /** One painter per density for the app, so its drawn icons are shared. */
        @JvmStatic
        @Synchronized
        fun forDpi(context: Context, dpi: Int): IconPainter {
            val app = context.applicationContext
            // Only the application context is kept, so a painter never holds an activity.
            return painters.getOrPut(app) { HashMap() }.getOrPut(dpi) { IconPainter(app, dpi) }
        }
    }
}
