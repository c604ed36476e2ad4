/*
 * Looks up an icon pack's drawables by resource name through the PackResolver, against the
 * resources given when the instance was built.
 */
package app.launcher

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/** A pack's drawables, found by name in its resources. */
class PackIcons(private val resources: Resources, private val resolver: PackResolver) {
    /**
     * Null when the package has no drawable of that name or it cannot be loaded.
     */
    fun get(packageName: String, name: String): Drawable? = resolver.drawable(resources, packageName, name)

    companion object {
        @JvmStatic
        fun load(context: Context, resources: Resources, resolver: PackResolver): PackIcons =
            PackIcons(resources, resolver)
    }
}
