package app.launcher

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import kotlinx.coroutines.awaitCancellation

/**
 * The coin's spin while it is in the air: the button turns over and over, its icon in color,
 * until the caller cancels; the icon's tint comes back then and the turn stays where it was (the
 * landing snaps it). Each toss is counted in prefs.
 */
suspend fun runFlipEffects(prefs: SharedPreferences, color: Int, store: DataStore, fab: ImageView) {
    // Counted when the toss starts, so a toss cancelled mid-air still counts.
    prefs.edit().putInt(FLIP_COUNT, prefs.getInt(FLIP_COUNT, 0) + 1).apply()
    // Kept so the tint can be given back when the spin stops.
    val tint = fab.imageTintList
    fab.imageTintList = ColorStateList.valueOf(color)
    // From the current angle to one turn past it, so each repeat starts where the last ended
    // without a jump.
    val spin = ObjectAnimator.ofFloat(fab, View.ROTATION_X, fab.rotationX, fab.rotationX + 360f).apply {
        // Linear, so the spin keeps its speed across each turn.
        interpolator = LinearInterpolator()
        duration = SPIN_MILLIS
        // Never ends by itself; only the cancel in finally stops it.
        repeatCount = ValueAnimator.INFINITE
    }
    spin.start()
    try {
        // Suspends until the caller's coroutine is cancelled; finally then runs.
        awaitCancellation()
    } finally {
        // Cancelling leaves the angle the spin reached; the landing starts from it.
        spin.cancel()
        // Gives back the tint the button had before the toss.
        fab.imageTintList = tint
    }
}

// The number of coin tosses made with the floating button.
private const val FLIP_COUNT = "fab_flip_count"

// One full turn of the coin in the air.
private const val SPIN_MILLIS = 250L
