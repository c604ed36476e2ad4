package app.launcher

import android.content.Context

/** Work done for a context whose result is left as it comes, untyped: its caller casts it. */
interface Untouched {
    /**
     * Suspends. The result may be of any type, null included.
     */
    suspend fun execute(context: Context): Any?
}
