package app.launcher

import android.content.Context

/** A dimension resource in whole pixels for this context's display. */
fun Context.dimen(id: Int): Int = resources.getDimensionPixelSize(id)
