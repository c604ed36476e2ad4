package app.launcher

import android.content.SharedPreferences

/** The preferences a flow's cache keeps its results in; the launcher's flows keep them there. */
val CacheSpec.preferences: SharedPreferences
    get() = (this as SharedPreferencesCacheSpec).preferences
