package app.launcher

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/** In a debug build, tints a screen's view so it shows which screens are selection screens. */
object DebugOverlay {
    suspend fun attach(view: View) {
        // Alpha 32 of 255 is about 12% red. It replaces any foreground the view had, and
        // View.foreground needs API 23.
        view.foreground = ColorDrawable(Color.argb(32, 255, 0, 0))
    }
}
