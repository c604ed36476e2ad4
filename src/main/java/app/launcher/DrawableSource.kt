package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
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
    /**
     * With a supervisor job, one failed child leaves the scope and its other work running. Work
     * starts on the main thread unless it switches dispatcher.
     */
    @JvmField val scope: kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The icon chosen per package in the vote being made: true for the pack's, false for the app's own. */
    @JvmField val choices: MutableMap<String, Boolean> = LinkedHashMap()

    fun choose(packageName: String, packIcon: Boolean) {
        // A second choice for the same package replaces the first but keeps the package's first
        // place in the order.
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
        // The mapping comes first; the app's own icon is only asked for when the mapping has no
        // entry.
        if (res != null) return context.getDrawable(res)
        if (!fallbackToApp) return null
        return try {
            // A package that is not installed throws NameNotFoundException, which becomes null.
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    // The launcher's own resources, where the pack's icons are; given by the context constructor.
    private var resources: Resources? = null

    /**
     * The primary constructor leaves resources null, so iconSet, cache and env throw; only this
     * constructor sets resources.
     */
    constructor(context: Context) : this() {
        resources = context.resources
    }

    /** The resources the pack's icons load from: the launcher's own. */
    val iconSet: Resources
        get() = resources ?: throw IllegalStateException("made without a context")

    /** The same resources, as a loader of many icons caches them. */
    val cache: Resources
        get() = iconSet

    /** The screen the icons are shown on: its density and how drawables are made ready for it. */
    val env: Env
        get() = Env(iconSet)

    class Env(private val resources: Resources) {
        fun getDensity(): Int = resources.displayMetrics.densityDpi

        /** Own copies, at the screen's density, in its layout direction. */
        fun getConfig(): DrawableOptions = DrawableOptions(true).also {
            it.density = getDensity()
            it.layoutDirection = resources.configuration.layoutDirection
        }
    }

    /**
     * The pack's icon for the index-th of its packages (loadKeys), through [loader] at the
     * screen's density; [source] hears whether the pack had one. Null past the last package.
     */
    suspend fun loadDrawable(loader: DrawableLoader, index: Int, source: ActionCallback?): Drawable? {
        // Indexes follow the sorted order of loadKeys, so they stay stable while the mapping is
        // unchanged. A negative index also gives null.
        val packageName = loadKeys().getOrNull(index) ?: return null
        // A package without an entry maps to 0, which the loader treats as missing and answers
        // with its fallback.
        val res = mapping[packageName] ?: 0
        // The postprocessor hands the drawable through unchanged. A new Env is built on every
        // call.
        return loader.load(res, { it }, env.getDensity(), RequestParams(source, HostHolder(index, loader.context)))
    }
}
