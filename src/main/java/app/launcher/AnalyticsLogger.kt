package app.launcher

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.concurrent.atomic.AtomicBoolean

/** Records what the user has seen, so a one-time notice is known to have been shown. */
object AnalyticsLogger {
    /** Stores key as true in the default preferences. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun markSeen(ctx: Context, key: String) {
        // apply() writes to disk in the background; the new value can be read at once.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(key, true).apply()
    }

    /** Records the event through the reporting the settings screen was handed. */
    @JvmStatic
    fun logEvent(settings: SettingsHolder, event: String) {
        // The settings' view model must carry a reporter.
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

    /** Foreground time by package over the last day: what a usage record reads first. */
    val primaryProvider: (Context) -> Map<String, Long> = { foregroundTimes(it, DAY_MILLIS) }

    /** The same over the last week, for apps the last day did not see. */
    val secondaryProvider: (Context) -> Map<String, Long> = { foregroundTimes(it, 7 * DAY_MILLIS) }

    /** Set while a usage record is being written: one at a time, a second one meanwhile is dropped. */
    val state = AtomicBoolean(false)

    /** The prefix a picked app's usage is recorded under, followed by its package. */
    const val item = "selection_usage."

    /** The record kept on this device only; nothing is sent anywhere. */
    val output: (Context) -> SharedPreferences = { it.getSharedPreferences("analytics", Context.MODE_PRIVATE) }

    /** A package's usage: the last day's when it was used then, else the last week's, else 0. */
    val extractor: (String, Map<String, Long>, Map<String, Long>) -> Long =
        { pkg, day, week -> day[pkg]?.takeIf { it > 0 } ?: week[pkg] ?: 0L }

    /**
     * 86,400,000 ms; the week span is 7 of these.
     */
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    private fun foregroundTimes(context: Context, span: Long): Map<String, Long> {
        // Without the usage stats service the map is empty, as if no app had been used.
        val manager = context.getSystemService(UsageStatsManager::class.java) ?: return emptyMap()
        // Wall-clock time, the same clock the query's bounds use.
        val now = System.currentTimeMillis()
        // A null answer reads as empty. totalTimeInForeground is in milliseconds.
        return manager.queryAndAggregateUsageStats(now - span, now).orEmpty().mapValues { it.value.totalTimeInForeground }
    }
}
