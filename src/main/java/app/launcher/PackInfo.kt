package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import java.util.concurrent.ConcurrentHashMap

/** The current icon pack, as the icon loaders ask it for an app's icon. */
class PackInfo(@JvmField val packageName: String, @JvmField val result: PackInfoResult) {
    // The pack's icons by app package; dropped with the pack when another one is chosen.
    private val loaded = ConcurrentHashMap<String, Drawable>()

    fun iconFor(component: ComponentName): Drawable? = result.iconFor(component)

    /**
     * The pack's icon for the item's app [appPackage]: the one saved as the app's custom icon, else
     * the pack's own, or null when the pack has none for it. With [useCache] an own icon loaded
     * before is reused and a new one kept.
     */
    fun loadIcon(context: Context, item: IconLoader, request: IconRequest, appPackage: String,
                 useCache: Boolean): Drawable? {
        // A saved custom icon wins over the cache, so it shows without any cached icons being
        // cleared.
        customIcon(context, item)?.let { return it }
        if (useCache) loaded[appPackage]?.let { return it }
        // A missing icon is not cached, so a later request looks it up again.
        val icon = result.iconForPackage(appPackage) ?: return null
        if (useCache) loaded[appPackage] = icon
        return icon
    }

    // The pack's drawable saved as the app's icon (by the icon assistant); null for none.
    private fun customIcon(context: Context, item: IconLoader): Drawable? {
        // Only app items can have a custom icon; other items go straight to the pack's own lookup.
        val app = item as? AppItemInfo ?: return null
        val apps = LauncherUtils.koin(context).get(IconPackAppsRepository::class, null, null) as IconPackAppsRepository
        val name = apps.customIcon(packageName, app.component) ?: return null
        // Custom icons come only from installed packs; a pack the launcher draws gives none here.
        return (result as? LoadedPackResult)?.icons?.get(packageName, name)
    }

    /**
     * The pack's icon for the tinted item's app; when the pack has none for it, the [fallback]
     * task's icon (the item's own, tinted), or null when that gives none either.
     */
    fun load(context: Context, tinter: IconTinter, fallback: Invokable, dpi: Int, fromCache: Boolean): Drawable? =
        loadIcon(context, tinter.item, IconRequest(tinter, dpi, context), tinter.item.itemInfo.packageName, fromCache)
            ?: fallback.invoke() as Drawable?
}
