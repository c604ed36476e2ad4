package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** Finds the icon packs installed: apps that declare the theme action icon packs declare. */
class IconPackManager(private val context: Context) {
    /** The chosen pack. */
    @JvmField
    val iconPackSettings: Any = IconPackSettings(android.preference.PreferenceManager.getDefaultSharedPreferences(context))

    /** The icon assistant's switches. */
    @JvmField
    val assistantSettings: IconAssistantSettings =
        IconAssistantSettings(android.preference.PreferenceManager.getDefaultSharedPreferences(context))

    /** The icon assistant sheet's footer switch: suggestions. */
    @JvmField
    val footerTitle: CharSequence = context.getText(dralalio.launcher.R.string.icon_assistant_feature_suggestions_title)

    /**
     * This is the summary shown under footerTitle in the icon assistant sheet.
     */
    @JvmField
    val footerSummary: CharSequence = context.getText(dralalio.launcher.R.string.icon_assistant_feature_suggestions_summary)
    /** A pack as the user chooses it; a pack that needs the pro features needs them unlocked. */
    class IconPackInfo(
        @JvmField val packageName: String,
        @JvmField val label: String,
        @JvmField val version: Long,
        @JvmField val requiresUnlock: Boolean,
    )

    /**
     * Every installed pack, once per package, in the order the package manager lists them.
     */
    fun installedPacks(): List<IconPackInfo> {
        val pm = context.packageManager
        // One pack may declare several activities for the action; distinct keeps one entry per
        // package.
        return pm.queryIntentActivities(Intent(THEME_ACTION), 0)
            .map { it.activityInfo.packageName }
            .distinct()
            .map { packageName ->
                val version = try {
                    pm.getPackageInfo(packageName, 0).longVersionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    // When the package info can't be read, the version falls back to 0.
                    0L
                }
                val label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
                // Packs from other apps are free to use; only the launcher's own need unlocking.
                IconPackInfo(packageName, label, version, NldPrefixChecker.hasNldPrefix(packageName))
            }
    }

    companion object {
        /**
         * Packs are found by this action alone; an app that doesn't declare it is not listed.
         */
        const val THEME_ACTION = "org.adw.launcher.THEMES"
    }
}
