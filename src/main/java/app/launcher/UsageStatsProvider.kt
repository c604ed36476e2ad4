package app.launcher

import android.content.Intent
import android.provider.Settings

/**
 * Makes the intent that shows a package's usage, as the system's settings show it; packageName
 * names the package of the item it belongs to, when it has one.
 */
class UsageStatsProvider(@JvmField val intentFor: (String) -> Intent, private val packageName: () -> String? = { null }) {
    /** The intent for the item's package; null when it has no package. */
    fun getValue(): Intent? = packageName()?.let(intentFor)
}

/**
 * Opens the system's usage screen for that package, which travels as EXTRA_PACKAGE_NAME.
 */
fun makeUsageStatsIntent(packageName: String): Intent =
    Intent(Settings.ACTION_APP_USAGE_SETTINGS).putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
