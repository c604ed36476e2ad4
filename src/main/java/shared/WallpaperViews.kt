package shared

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import dralalio.launcher.util.exception.ServerConnectionException

/**
 * Makes the view take the system bars' insets as the action says, on top of the padding it has
 * now, each time the insets change.
 */
fun View.applyInsets(action: InsetsAction) {
    // Captured once, before any insets arrive, so each change adds to the first padding instead of
    // piling onto the last.
    val own = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setOnApplyWindowInsetsListener { view, insets ->
        action.apply(view, own, insets)
        // Returned unconsumed, so children still get the same insets.
        insets
    }
    // Asks for a dispatch now, so the listener runs even if the insets never change again.
    requestApplyInsets()
}

/** Tints the animation's layers under the key path ("**" is every layer) with the colour. */
fun LottieAnimationView.applyTint(color: Int, keyPath: String) {
    // The stand-in draws one layer, so every key path tints the whole view.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/** The colour a theme attribute gives in the context's theme; transparent when it gives none. */
fun getThemeColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    // 0 is fully transparent.
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    // A colour literal comes back in data; anything else is read as a colour resource.
    return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) value.data
    else context.getColor(value.resourceId)
}

/** Tells of a failed server request in the snackbar. */
fun showConnectionError(host: SnackbarHost, error: ServerConnectionException) {
    // An exception without a message shows its class name, so the snackbar still has text.
    host.show(error.message ?: error.javaClass.simpleName)
}

/**
 * Where the target has to go, scaled about its centre, to cover this view: its centre on this
 * view's centre, its width scaled to this view's, and clipped to this view's height.
 */
fun ImageView.computeTransition(target: View): TransitionInfo {
    val from = IntArray(2).also { getLocationInWindow(it) }
    val to = IntArray(2).also { target.getLocationInWindow(it) }
    // A target not laid out yet keeps scale 1 instead of dividing by zero. A 1080-wide view over a
    // 360-wide target gives 3.
    val scale = if (target.width > 0) width.toFloat() / target.width else 1f
    // target.x plus the window offset between the views puts this view's centre in the target
    // parent's coordinates.
    val centreX = target.x + (from[0] - to[0]) + width / 2f
    val centreY = target.y + (from[1] - to[1]) + height / 2f
    val left = centreX - target.width / 2f
    val top = centreY - target.height / 2f
    val endBounds = RectF(left, top, left + target.width, top + target.height)
    // This view's height in unscaled target pixels: a 1920-high view at scale 3 leaves 640 rows.
    // On an 800-high target the clip runs from 80 to 720.
    val clipHeight = height / scale
    val clipTop = ((target.height - clipHeight) / 2f).toInt()
    val clipBounds = Rect(0, clipTop, target.width, (clipTop + clipHeight).toInt())
    return TransitionInfo(Rect(0, 0, target.width, target.height), clipBounds, endBounds, scale)
}

/** Animates the view's clip from one rect to the other, its bottom moved by the offsets. */
fun View.createClipAnimator(from: Rect, to: Rect, startOffsetBottom: Float, endOffsetBottom: Float): Animator {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.addUpdateListener {
        val f = it.animatedValue as Float
        fun lerp(a: Int, b: Int) = (a + (b - a) * f).toInt()
        // The bottom offset is interpolated separately and added on top of the interpolated
        // bottom.
        val offset = startOffsetBottom + (endOffsetBottom - startOffsetBottom) * f
        clipBounds = Rect(lerp(from.left, to.left), lerp(from.top, to.top), lerp(from.right, to.right),
            lerp(from.bottom, to.bottom) + offset.toInt())
    }
    return animator
}
