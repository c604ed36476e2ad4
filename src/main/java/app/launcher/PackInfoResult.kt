package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable

/** A loaded icon pack: gives the icon it draws for an app, or null when it has none for it. */
abstract class PackInfoResult {
    // Packs map apps by package, so any component of a package gets the package's icon.
    fun iconFor(component: ComponentName): Drawable? = iconForPackage(component.packageName)

    /**
     * Gives null rather than throwing when the pack has no icon for the package.
     */
    abstract fun iconForPackage(packageName: String): Drawable?
}

/** An installed pack with its appfilter's mapping, by package and back by drawable name. */
class LoadedPackResult(
    @JvmField val packInfo: LoadedPackInfo,
    @JvmField val icons: PackIcons,
    @JvmField val componentPackMapping: Map<String, String>,
    @JvmField val reverseComponentPackMapping: Map<String, ComponentName>,
) : PackInfoResult() {
    /**
     * The mapping gives a drawable name, which is looked up in the pack's own package, not the
     * app's.
     */
    override fun iconForPackage(packageName: String): Drawable? =
        componentPackMapping[packageName]?.let { icons.get(packInfo.packageName, it) }
}

/** A pack the launcher draws itself, through the default mapping. */
class PackInfoFallback(
    @JvmField val info: DrawableHost,
    @JvmField val icons: FallbackIconProvider,
    @JvmField val mapping: Map<String, Int>,
) : PackInfoResult() {
    /**
     * The component is built from the package alone, with the package name also used as its class
     * name.
     */
    override fun iconForPackage(packageName: String): Drawable? = icons.iconFor(ComponentName(packageName, packageName))
}
