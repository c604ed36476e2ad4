package app.launcher

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * Loads drawables for the context's theme; an instance loads an icon set's drawables (from the
 * resources in [cache]) for icons drawn in the look [context], falling back to [fallbackResId]
 * (0: none) when one is missing. [mode] bit [MODE_OWN_COPY] gives each caller a copy of its own.
 */
class DrawableLoader(
    @JvmField val context: SelectedOptionsHolder,
    @JvmField val cache: Resources,
    @JvmField val theme: Resources.Theme? = null,
    @JvmField val fallbackResId: Int = 0,
    @JvmField val mode: Int = 0,
) {
    /**
     * The drawable [resId] at [density] (0: the resources' own), or the fallback, through
     * [postprocessor]; null when neither exists. The request's target hears whether [resId]
     * itself was found.
     */
    suspend fun load(
        resId: Int,
        postprocessor: suspend (Drawable) -> Drawable,
        density: Int,
        params: RequestParams
    ): Drawable? {
        // The target is told before the fallback is tried, so it learns only whether resId itself
        // exists.
        val own = find(resId, density)
        params.target?.onChoice(own != null)
        // A missing resource and resId 0 both fall back here; a fallbackResId of 0 then gives
        // null.
        val drawable = own ?: find(fallbackResId, density) ?: return null
        // Resources share one state per drawable; a caller that changes its copy takes its own.
        val prepared = if (mode and MODE_OWN_COPY != 0) drawable.mutate() else drawable
        return postprocessor(prepared)
    }

    private fun find(resId: Int, density: Int): Drawable? {
        // 0 is never a valid resource id, so it counts as absent without a lookup.
        if (resId == 0) return null
        return try {
            cache.getDrawableForDensity(resId, density, theme)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    companion object {
        /** Each load hands out a mutable copy of its own. */
        const val MODE_OWN_COPY = 4

        /** A mutable copy of the resource, so tinting it leaves other users alone. */
        @JvmStatic
        fun load(context: Context, resId: Int): Drawable = ResourceLoader.getDrawable(context, resId)

        /** A field's icon, as load gives it: vector art with its own states. */
        @JvmStatic
        fun vectorSelector(context: Context, resId: Int): Drawable = load(context, resId)
    }
}
