package app.launcher

import android.content.Intent
import android.provider.Settings

/** Makes the intent that shows a package's usage, as the system's settings show it. */
class UsageStatsProvider(@JvmField val intentFor: (String) -> Intent)

fun makeUsageStatsIntent(packageName: String): Intent =
    Intent(Settings.ACTION_APP_USAGE_SETTINGS).putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
