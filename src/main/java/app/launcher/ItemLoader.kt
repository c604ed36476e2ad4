package app.launcher

import android.content.Context
import android.view.ViewGroup

/**
 * What a details section reads from: the screen's context and stored settings, the recently used
 * items, the entries (shortcuts) each app holds, and the accessibility helper its action binds.
 */
class ItemLoader(
    @JvmField val context: Context,
    @JvmField val preferences: PreferenceStore,
    @JvmField val archive: Archive,
    @JvmField val adapter: Entries,
    @JvmField val accessHelper: AccessHelper,
) {
    /** The items used within maxAgeMillis, at most limit of them. */
    fun interface Archive {
        fun fetchAccessHandles(maxAgeMillis: Long, limit: Int): Handles
    }

    class Handles(@JvmField val allHandles: List<IconLoader>)

    /** The entries an app holds, such as its shortcuts. */
    fun interface Entries {
        fun fetchEntry(app: AppItemInfo): List<IconLoader>
    }

    /** Makes an item the accessibility focus of the list it was acted on in. */
    fun interface AccessHelper {
        /**
         * parent is nullable, so implementations must cope without a list to focus in.
         */
        fun onBind(item: IconLoader, parent: ViewGroup?)
    }
}
