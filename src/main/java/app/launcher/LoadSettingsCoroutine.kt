/*
 * Suspending entry point that calls load on the value held by the activity's lazyDependency.
 */
package app.launcher

import dralalio.launcher.settings.SettingsActivity

suspend fun loadSettings(activity: SettingsActivity) {
    activity.lazyDependency.value.load()
}
