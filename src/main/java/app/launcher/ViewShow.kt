package app.launcher

import android.view.View

/** How long a view takes to fade from its current alpha to fully opaque. */
const val SHOW_DURATION_MS = 300L

/**
 * Makes the view visible and fades it to full opacity from whatever alpha it has now, so a
 * caller that set alpha to 0 first gets a fade-in.
 */
fun View.show() {
    visibility = View.VISIBLE
    // No start alpha is set, so an already opaque view shows at once.
    animate().alpha(1f).setDuration(SHOW_DURATION_MS)
}
