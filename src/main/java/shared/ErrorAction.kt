/*
 * Carries a failed load's error for display and, on a tap, loads the wallpaper collection again;
 * only kind 11 is accepted.
 */
package shared

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.launcher.WallpaperCollectionContinuation
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.launch

/**
 * A failed load's message and retry. Kind 11: the wallpaper screen loads its collection again.
 */
class ErrorAction(
    @JvmField val activity: WallpaperCollectionActivity,
    @JvmField val kind: Int,
    @JvmField val error: ServerConnectionException,
) : ClickAction {

    /**
     * Falls back to the exception's class name, so the shown text is never null.
     */
    val message: String
        get() = error.message ?: error.javaClass.simpleName

    override fun onClick(view: View) {
        require(kind == 11) { "kind $kind" }
        // Runs in the activity's lifecycle scope, so destroying the screen cancels the retry.
        activity.lifecycleScope.launch { activity.WallpaperCollectionContinuation() }
    }
}
