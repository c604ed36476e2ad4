package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The icon a preview shows, picked by kind. Kind 2 is the launcher's own icon, as the shortcut
 * preview shows it; target names nothing for that kind.
 */
class ActionHolder(@JvmField val kind: Int, @JvmField val target: Any?) : ContinuationLambda {

    override suspend fun loadIcon(context: Context): Drawable? = when (kind) {
        // The package manager reads the icon from disk, so it is loaded off the main thread.
        2 -> withContext(Dispatchers.IO) { context.packageManager.getApplicationIcon(context.packageName) }
        else -> throw IllegalArgumentException("no icon of kind $kind")
    }
}
