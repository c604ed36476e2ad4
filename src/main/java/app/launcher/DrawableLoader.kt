package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads drawables for the context's theme. */
class DrawableLoader {
    companion object {
        /** A mutable copy of the resource, so tinting it leaves other users alone. */
        @JvmStatic
        fun load(context: Context, resId: Int): Drawable = ResourceLoader.getDrawable(context, resId)
    }
}
