/*
 * Waits START_DELAY_MS and makes the view transparent. It then calls show() at once if layout has
 * settled, or otherwise leaves it to a FadeInLayoutListener on the next layout change.
 */
package app.launcher

import android.widget.TextView
import kotlinx.coroutines.delay

class FadeInViewAfterLayout(private val view: TextView) {

    suspend fun run() {
        delay(START_DELAY_MS)
        view.alpha = 0f

        if (view.isLaidOut && !view.isLayoutRequested) {
            view.show()
        } else {
            view.addOnLayoutChangeListener(FadeInLayoutListener(0, view))
        }
    }

    private companion object {
        const val START_DELAY_MS = 800L
    }
}
