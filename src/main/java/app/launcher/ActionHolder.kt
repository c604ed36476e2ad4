package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The icon a preview shows, picked by kind. Kind 2 is the launcher's own icon, as the shortcut
 * preview shows it; target names nothing for that kind.
 */
class ActionHolder(@JvmField val kind: Int, @JvmField val target: Any?) : ContinuationLambda {

    override suspend fun loadIcon(context: Context): Drawable? = when (kind) {
        2 -> context.packageManager.getApplicationIcon(context.packageName)
        else -> throw IllegalArgumentException("no icon of kind $kind")
    }
}
