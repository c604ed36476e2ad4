package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/** Draws an app's icon from the launcher's own resources through a mapping by package. */
class FallbackIconProvider(
    private val context: Context,
    private val resolver: PackResolver,
    private val mapping: Map<String, Int>,
    @JvmField val labels: List<String>,
) {
    /**
     * Null when the package has no mapping; the class name is not read, so every activity of a
     * package gets one icon.
     */
    fun iconFor(component: ComponentName): Drawable? =
        mapping[component.packageName]?.let { resolver.drawable(context.resources, it) }
}
