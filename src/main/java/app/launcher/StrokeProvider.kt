package app.launcher

import android.content.Context

/** Gives the context whose theme sets the stroke of the icons drawn with it. */
fun interface StrokeProvider {
    /**
     * A fun interface, so a lambda that takes the context can serve as the provider.
     */
    fun getStrokeContext(context: Context): Context
}
