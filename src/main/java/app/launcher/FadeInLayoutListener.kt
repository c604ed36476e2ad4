package app.launcher

import android.view.View

/**
 * A one-shot layout listener picked by kind; kind 0 shows (fades in) its view once the view has
 * been laid out.
 */
class FadeInLayoutListener(val kind: Int, val view: View) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Only kind 0 exists; other kinds throw on the first layout change, not when the listener
        // is made.
        when (kind) {
            0 -> {
                // One layout pass is enough: later layouts must not restart the fade.
                v.removeOnLayoutChangeListener(this)
                view.show()
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
