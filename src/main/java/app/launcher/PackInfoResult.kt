package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable

/** A loaded icon pack: gives the icon it draws for an app, or null when it has none for it. */
abstract class PackInfoResult {
    abstract fun iconFor(component: ComponentName): Drawable?
}

/** An installed pack with its appfilter's mapping, by package and back by drawable name. */
class LoadedPackResult(
    @JvmField val packInfo: LoadedPackInfo,
    @JvmField val icons: PackIcons,
    @JvmField val componentPackMapping: Map<String, String>,
    @JvmField val reverseComponentPackMapping: Map<String, ComponentName>,
) : PackInfoResult() {
    override fun iconFor(component: ComponentName): Drawable? =
        componentPackMapping[component.packageName]?.let { icons.get(packInfo.packageName, it) }
}

/** A pack the launcher draws itself, through the default mapping. */
class PackInfoFallback(
    @JvmField val info: DrawableHost,
    @JvmField val icons: FallbackIconProvider,
    @JvmField val mapping: Map<String, Int>,
) : PackInfoResult() {
    override fun iconFor(component: ComponentName): Drawable? = icons.iconFor(component)
}
