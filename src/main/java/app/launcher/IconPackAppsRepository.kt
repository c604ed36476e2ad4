package app.launcher

import android.content.ComponentName
import android.content.SharedPreferences

/**
 * The apps as the current icon pack draws them: those its appfilter leaves out, and those it maps
 * to a drawable it lacks. The icon assistant picks an icon of the pack for an app it leaves out,
 * from the drawable named after the app's package, and saves it as the app's custom icon.
 */
class IconPackAppsRepository(
    private val iconPacks: IconPackRepository,
    private val apps: LauncherAppsModel,
    @JvmField val preferences: SharedPreferences,
) {
    /**
     * Null unless the current pack's result is a LoadedPackResult; every method below then answers
     * an empty result.
     */
    private fun currentPack(): LoadedPackResult? = iconPacks.getCurrentIconPack()?.result as? LoadedPackResult

    /** Only an installed pack with an appfilter has drawables to pick from. */
    val autoApplySupported: Boolean get() = currentPack() != null

    /**
     * Only AppItemInfo items count; other kinds of items in the list are left out.
     */
    private fun shownApps(): List<AppItemInfo> = apps.apps.items.filterIsInstance<AppItemInfo>()

    /** Apps the pack has no entry for and no custom icon from it. */
    fun unsupportedApps(): List<AppItemInfo> {
        val pack = currentPack() ?: return emptyList()
        return shownApps().filter {
            // The mapping is matched by package only, so every activity of a mapped package counts
            // as covered.
            it.component.packageName !in pack.componentPackMapping &&
                customIcon(pack.packInfo.packageName, it.component) == null
        }
    }

    /** Apps the pack maps to a drawable it doesn't hold; with includeHidden, hidden apps too. */
    fun appsWithMissingIcons(includeHidden: Boolean): List<AppItemInfo> {
        val pack = currentPack() ?: return emptyList()
        val candidates = if (includeHidden) {
            shownApps() + apps.extraItems.items.filterIsInstance<AppItemInfo>()
        } else shownApps()
        return candidates.filter { app ->
            val name = pack.componentPackMapping[app.component.packageName]
            // An app with no mapping at all is not counted here; unsupportedApps lists it instead.
            name != null && pack.icons.get(pack.packInfo.packageName, name) == null
        }
    }

    /**
     * For each app the pack leaves out, saves the pack's drawable named after the package (dots
     * as underscores, as packs name them) as its custom icon. Returns the ids of the apps given one.
     */
    fun applyAutoCorrections(): Set<Int> {
        val pack = currentPack() ?: return emptySet()
        val packName = pack.packInfo.packageName
        val corrected = HashSet<Int>()
        for (app in unsupportedApps()) {
            // For example, com.example.mail looks for the drawable com_example_mail.
            val name = app.component.packageName.replace('.', '_')
            // An app whose drawable the pack lacks is left as it is and is not in the result.
            if (pack.icons.get(packName, name) != null) {
                saveCustomIcon(packName, app.component, name)
                corrected.add(app.id)
            }
        }
        return corrected
    }

    /** The drawable of the pack saved as the app's icon; null for none. */
    fun customIcon(packName: String, component: ComponentName): String? =
        preferences.getString(customIconKey(packName, component), null)

    /**
     * A null drawableName removes the key, so customIcon reads null again for that app.
     */
    fun saveCustomIcon(packName: String, component: ComponentName, drawableName: String?) {
        // apply() changes the in-memory preferences at once and notifies listeners, while the disk
        // write happens later.
        preferences.edit().apply {
            if (drawableName == null) remove(customIconKey(packName, component))
            else putString(customIconKey(packName, component), drawableName)
        }.apply()
    }

    /**
     * The pack is part of the key, so a custom icon from one pack is never read under another.
     */
    private fun customIconKey(packName: String, component: ComponentName) =
        "$KEY_PREFIX$packName/${component.flattenToString()}"

    companion object {
        /** The custom icons' keys start with it, followed by the pack and the app's component. */
        const val KEY_PREFIX = "dralalio.launcher.key.CUSTOM_ICON/"
    }
}
