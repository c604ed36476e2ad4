/*
 * Throws a floating action button upward by an amount set by a drag, then either brings it back
 * with a delayed fade-and-unfold or lands it with a two-stage flip. A background effects job
 * starts first. A FlipFling animator then moves the button by negative translationY while a
 * listener checks whether it has passed its own bottom coordinate. The function suspends until the
 * fling ends. That one flag, which can only be set when enabled is true, picks the return path.
 * The animationConfig callbacks run in parallel on Dispatchers.Default and are never awaited.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Plays a coin-flip animation on the given FAB, driven by [dragDistance].
 * Returns true when the fling ends with the FAB flown away (it fades back in
 * after a delay), false after a full flip.
 */
suspend fun CoroutineScope.fabFlipAnimation(
    fab: FloatingActionButton,
    settings: ActionItem2,
    palette: ColorPalette,
    dragDistance: Float,
    scheduler: ViewToggler,
    callback: DataStore,
    prefs: SharedPreferences,
    enabled: Boolean,
    animationConfig: AnimationConfig,
): Boolean {
    // Target distance for the fling; a 2000 px tall display gives 2000 * 9.8 / 0.5 = 39200.
    val flingEnd = fab.resources.displayMetrics.heightPixels * 9.8f / 0.5f
    val drawable = fab.drawable

    val resolved = ColorPaletteBinder.Companion.resolveColors(settings, palette, fab.context)

    val density = fab.context.resources.displayMetrics.density
    // Turns the drag into a 0..1 strength; 6000 px at density 2 gives (3000 / 12000)^0.8 ≈ 0.33,
    // and very long drags are clamped to 1.
    val dragFactor = abs(dragDistance / density / 12000).pow(0.8f)
        .coerceIn(0f, 1f)

    scheduler.schedule(2, HapticEffect(1, dragFactor)).tintTarget(fab)

    launch(Dispatchers.Default) { animationConfig.onFlipStart() }
    // Runs only while the fling is in progress
    val effectsJob = launch { runFlipEffects(prefs, resolved.color, callback, fab) }

    // Written from the animator's update listener and read only after the fling has ended.
    var flewAway = false

    // Animator duration scale awareness
    val scaleFactor = Settings.Global.getFloat(
        fab.context.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE, 1f,
    ).coerceIn(0.5f, 10.0f)

    // The scale comes from the system animator duration setting, clamped so that 0 (animations
    // off) becomes 0.5.
    val fling = FlipFling(dragDistance, flingEnd, scaleFactor)
    fling.addUpdateListener { value ->
        fab.translationY = -value
        // Once value exceeds bottom, the view's bottom edge sits above its parent's top. The flag
        // never resets, so a single frame past that point is enough to choose the fly-away path.
        if (enabled && value > fab.bottom) flewAway = true
    }
    fling.start()
    // Suspends until the fling's end listener fires; this wait is not cancellable.
    suspendCoroutine<Unit> { cont -> fling.addEndListener { cont.resume(Unit) } }

    // Stops the effects coroutine so it only overlaps the fling itself.
    effectsJob.cancel()

    if (flewAway) {
        // ── Expand animation: flip front once ──
        require(enabled)
        // Starts the view edge-on and transparent so the delayed animation below can unfold it
        // back into place.
        fab.rotationX = 90f
        fab.alpha = 0f

        fab.animate()
            .rotationX(0f)
            .alpha(1f)
            .setStartDelay(5000L)
            .setInterpolator(Interpolators2.emphasized)
            .setDuration(300)
            .withStartAction { fab.visibility = View.VISIBLE }
        // Returns before the 5 s delay elapses; the ViewPropertyAnimator finishes on its own.
        return true
    } else {
        // ── Retract animation: full flip ──

        // Ripple at flip start when the feature is enabled
        if (BuildConfig.RIPPLE_ENABLED) {
            val rippleRadius = fab.context.dimen(R.dimen.coin_flip_ripple_max_size)
            launch(Dispatchers.Main) { fab.playRipple(rippleRadius, 1750L) }
        }

        launch(Dispatchers.Default) { animationConfig.onFlipLanded() }

        // Phase 1: snap rotationX to 0f
        scheduler.schedule(2, HapticEffect(2, dragFactor)).tintTarget(fab)
        // Phase 1 settles any rotation left over from the drag before the pause.
        val dragAnim = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 50L
        }
        dragAnim.start()
        dragAnim.awaitEnd()

        // Phase 2: hold for 800ms
        delay(800L)

        // Phase 3: Flip front — animate 0° → 90°
        suspendCancellableCoroutine<Unit> { cont ->
            val flipAway = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f, 90f).apply {
                interpolator = LinearInterpolator()
                duration = 80L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Reapplies the drawable captured at the start while the button is edge-on
                        // at 90°, so the swap is not visible.
                        fab.setImageDrawable(drawable)
                        cont.resume(Unit)
                    }
                })
            }
            flipAway.start()
            // If the caller's scope is cancelled, the running animator is cancelled too instead of
            // being left mid-rotation.
            cont.invokeOnCancellation { flipAway.cancel() }
        }

        scheduler.schedule(2, HapticPrimitive(16)).tintTarget(fab)

        // Phase 4: Flip back — animate -90° → 0°
        suspendCancellableCoroutine<Unit> { cont ->
            val flipBack = ObjectAnimator.ofFloat(fab, View.ROTATION_X, -90f, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 80L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        cont.resume(Unit)
                    }
                })
            }
            // Starting at -90° makes the face come in from the opposite side, completing the flip
            // visually.
            flipBack.start()
            cont.invokeOnCancellation { flipBack.cancel() }
        }

        return false
    }
}
