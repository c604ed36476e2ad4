package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An action or icon a tile or preview holds, picked by kind. Kind 2 is the launcher's own icon,
 * as the shortcut preview shows it; kind 0 holds a tile's action (null when a tap does nothing).
 */
class ActionHolder(@JvmField val kind: Int, @JvmField val target: Any?) : ContinuationLambda {
    /** The tile's action, for kind 0. */
    @JvmField
    val action: ActionFunction? = target as? ActionFunction

    /**
     * Kind 0: the target is the action, and a null action makes a tap do nothing.
     */
    constructor(action: ActionFunction?) : this(0, action)

    /**
     * Only kind 2 has an icon; any other kind throws.
     */
    override suspend fun loadIcon(context: Context): Drawable? = when (kind) {
        // Loaded from this app's own info, so it is the launcher's icon.
        2 -> context.applicationInfo.loadIcon(context.packageManager)
        else -> throw IllegalArgumentException("no icon of kind $kind")
    }
}
