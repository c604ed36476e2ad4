package dralalio.launcher.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.launcher.CloseAppRequest
import app.launcher.ViewStack
import dralalio.launcher.R
import kotlinx.coroutines.Job

/**
 * Shown over the home screen while the system animates a closing app's window into its icon: it
 * draws the icon, recorded in picture, where the window lands, and goes when the animation ends.
 * Views are reused through the activity's view pool.
 */
class CloseAppAnimationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    lateinit var activity: HomeActivity
    lateinit var request: CloseAppRequest
    /** The closing app's icon, drawn at iconBounds. */
    val picture = Picture()
    /** Where the icon is, in this view; the system is told the same place in window terms. */
    val iconBounds = RectF()
    /** The job running the animation, while it runs. */
    var animationJob: Job? = null

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        // The picture is recorded from its own origin, so it is moved to the icon's top-left.
        canvas.translate(iconBounds.left, iconBounds.top)
        canvas.drawPicture(picture)
        // Restoring to the saved count keeps the translate from reaching later drawing.
        canvas.restoreToCount(save)
    }

    /**
     * Ends the animation: the view leaves its parent and goes back to the pool, then its job is
     * cancelled. A view already off screen is left alone, so a second call does not pool it twice.
     */
    fun stopAnimation() {
        // A view without a parent returns here, so stopping twice neither pools nor cancels again.
        val parent = parent as? ViewGroup ?: return
        parent.removeView(this)
        // Pooled before the job is cancelled.
        release()
        val job = animationJob
        // Cleared before cancel, so animationJob is already null while the job cancels.
        animationJob = null
        job?.cancel(null)
    }

    // Pushes this view on the pool's stack of its layout, as HomeActivity pops it from there; a
    // full stack drops it.
    private fun release() {
        val pool = activity.viewPool
        var stack = pool.pools.get(R.layout.close_app_animation_view)
        if (stack == null) {
            stack = ViewStack()
            pool.pools.put(R.layout.close_app_animation_view, stack)
        }
        // Checked before growing, so a stack never holds more than maxViews.
        if (stack.count >= pool.maxViews) return
        // A full array doubles, starting at 4: 0 to 4, 4 to 8.
        if (stack.count == stack.views.size) stack.views = stack.views.copyOf(maxOf(4, stack.count * 2))
        stack.views[stack.count++] = this
    }
}
