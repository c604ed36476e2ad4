package app.launcher

import android.graphics.Rect
import android.os.Bundle

/**
 * A screen that runs coroutines: it can ask the user before a setting is changed, and start an
 * item's app from the bounds it was tapped in.
 */
interface CoroutineScopeHolder {
    /** Whether the user agrees to change the setting with this key. */
    suspend fun confirm(key: String): Boolean

    /**
     * bounds is the rectangle the item was tapped in. extra and options may be null.
     */
    fun startItem(item: ItemInfo, extra: Any?, bounds: Rect, options: Bundle?)
}
