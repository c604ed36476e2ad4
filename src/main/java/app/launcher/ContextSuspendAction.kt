/*
 * Forwards the context to the receiver's execute and returns its result untyped.
 */
package app.launcher

import android.content.Context

internal suspend fun Untouched.ContextSuspendAction(context: Context): Any? =
    this.execute(context)
