package app.launcher

import android.content.SharedPreferences

/** The preferences a flow's cache keeps its results in; the launcher's flows keep them there. */
val CacheSpec.preferences: SharedPreferences
    get() = (this as SharedPreferencesCacheSpec).preferences

/** The onboarding's results, kept where its flows keep them. */
val DefaultLauncherOnboarding.preferences: SharedPreferencesCacheSpec
    get() = dispatcher as SharedPreferencesCacheSpec

/** The home role request the trial shows, the onboarding's own. */
val DefaultLauncherOnboarding.dialogDisplayer: DialogDisplayer
    get() = roleRequestLauncher
