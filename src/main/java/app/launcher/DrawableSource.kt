package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The icons the launcher's own pack draws, as the voting screens show them: the packages its
 * mapping has an icon for, and each one's icon. Work started for a screen runs in [scope].
 */
class DrawableSource(
    private val mapping: Map<String, Int> = DefaultIconMapping.componentMap,
) {
    @JvmField val scope: kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The icon chosen per package in the vote being made: true for the pack's, false for the app's own. */
    @JvmField val choices: MutableMap<String, Boolean> = LinkedHashMap()

    fun choose(packageName: String, packIcon: Boolean) {
        choices[packageName] = packIcon
    }

    /** The packages the pack has an icon for, in a stable order. */
    fun loadKeys(): List<String> = mapping.keys.sorted()

    /**
     * The pack's icon for the package; one it has none for gets the app's own icon when
     * [fallbackToApp] is set (null if the app isn't installed), else null.
     */
    fun loadDrawable(context: Context, pack: DrawableHost, packageName: String, fallbackToApp: Boolean): Drawable? {
        val res = mapping[packageName]
        if (res != null) return context.getDrawable(res)
        if (!fallbackToApp) return null
        return try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
