package app.launcher

import android.content.Context
import android.preference.PreferenceManager

/** Records what the user has seen, so a one-time notice is known to have been shown. */
object AnalyticsLogger {
    /** Stores key as true in the default preferences. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun markSeen(ctx: Context, key: String) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(key, true).apply()
    }

    /** Records the event through the reporting the settings screen was handed. */
    @JvmStatic
    fun logEvent(settings: SettingsHolder, event: String) {
        settings.viewModel.reporter.logEvent(event)
    }

    /** Records the event through the reporting the screen's extras hold; none records nothing. */
    @JvmStatic
    fun logEvent(extras: ExtraProvider?, event: String) {
        (extras as? SettingsHolder)?.let { logEvent(it, event) }
    }

    /** Counts one more event of kind for the shortcut in counts; answers its count now. */
    @JvmStatic
    fun trackFlow(counts: MutableMap<String, Int>, item: ShortcutItem, kind: Int): Int =
        counts.merge("${item.sortName}#$kind", 1, Int::plus)!!

    /** A context styled as theme looks now, for colours read from it. */
    @JvmStatic
    fun fromSource(theme: Theme): Context = theme.themedContext()
}
