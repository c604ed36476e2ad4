package app.launcher

import android.content.res.Resources

/**
 * An installed icon pack as read: its package, its resources, and its appfilter's entries from
 * "ComponentInfo{package/class}" to the name of the drawable the pack draws for it.
 */
class LoadedPackInfo(
    @JvmField val packageName: String,
    @JvmField val resources: Resources,
    @JvmField val componentMap: Map<String, String>,
)
