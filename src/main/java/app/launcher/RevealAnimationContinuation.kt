/*
 * Builds a translucent shader paint centred on the view and hands it to both the overlay and its
 * selected paint, so centre, colour and stops are set before the overlay is added. The function
 * suspends until the ripple animator ends.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R

/**
 * Adds a ripple overlay centred on this view to the view's parent, runs the
 * reveal animation and removes the overlay once the animation has ended.
 */
suspend fun View.revealAnimation(maxRadius: Float, duration: Long, color: Int) {
    val parent = this.parent
    // The cast throws when the view has no parent or the parent is not a ViewGroup.
    val container = parent as ViewGroup
    val insets = FrameLayoutParams(0, 0).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        leftMargin = 0
        topMargin = 0
        rightMargin = 0
        bottomMargin = 0
    }
    val reveal = RippleView(this.context)
    // Centre in parent coordinates: x = 100, width = 50 gives cx = 125.
    val cx = this.x + this.width / 2f
    val cy = this.y + this.height / 2f
    val colorPaint = RevealShaderPaint(color).apply {
        val darkModeOn = ColorResolver.resolveColor(
            reveal.context,
            R.attr.primaryColorAgainstWhite,
        )
        // 255 × 0.5 = 127.5 truncates to alpha 127.
        val alpha = (255f * 0.5f).toInt().coerceIn(0, 255)
        // Keeps the resolved colour's RGB and swaps its alpha, so 0xFF336699 becomes 0x7F336699.
        val tint = (darkModeOn and 0xFFFFFF) or (alpha shl 24)
        setColor(tint)
        setRadius(0f)
        register()
        stops.setVector3Stops(
            Vector3F(0f, 0f, 0f),
            Vector3F(1f, maxRadius, maxRadius),
        )
        setCenter(cx, cy)
    }
    reveal.centerX = cx
    reveal.centerY = cy
    reveal.shaderPaint = colorPaint
    val rippleAnim = reveal.rippleValueAnimator
    rippleAnim.duration = duration
    reveal.selectedPaint.shader = colorPaint
    container.addView(reveal, insets)
    // The update listener is added and the animator started only when it is not already running.
    if (!rippleAnim.isRunning) {
        val radius = AppGlobals.animationSettings.getRippleRadius()
        rippleAnim.addUpdateListener(RippleUpdateListener(reveal, radius))
        rippleAnim.start()
    }
    rippleAnim.awaitAnimator()
    // Runs only after awaiting completes, so the overlay stays attached for the full duration.
    container.removeView(reveal)
}
