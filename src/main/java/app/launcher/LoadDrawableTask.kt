/*
 * Loads an icon through a DrawableLoader built from the host's config and the source's icon set,
 * at the environment's density, then hands it to the environment config's prepareDrawable.
 */
package app.launcher

import android.graphics.drawable.Drawable

/**
 * Loads an icon through a [DrawableLoader] and prepares it with the environment's config.
 */
class LoadDrawableTask(
    private val host: DrawableHost,
    private val source: DrawableSource,
    private val fallbackResId: Int,
    private val disposable: Int,
    private val postprocessor: suspend (Drawable) -> Drawable
) {
    suspend fun execute(): Drawable? {
        val loader = DrawableLoader(host.loaderConfig, source.iconSet, null,
            fallbackResId, 4)

        // The same disposable value is passed to load and wrapped in the request's HostHolder.
        val icon = loader.load(
            disposable, postprocessor, source.env.getDensity(),
            RequestParams(null, HostHolder(disposable, host.loaderConfig))
        )
        return source.env.getConfig().prepareDrawable(icon, null, false, 2)
    }
}
