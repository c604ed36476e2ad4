/*
 * Decides whether to show a broken-access dialog or open the system notification listener settings
 * with this app's listener named. A separate suspend path merges cached recent notifications with
 * those stored over the last fourteen days and groups them by package and channel. It writes one
 * text line per group and hands the finished text to CoroutineUtils.fetchEntry.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Verifies the state of notification access and routes the user to the
 * appropriate settings surface when it is missing. Also builds a text summary
 * of recent notifications.
 */
class NotificationAccessChecker(
    val scope: DialogScope,
    val owner: AppDatabase,
    val settings: ExtraProvider,
    val database: Database,
    val store: UserProfileCache,
    val context: Context,
    val notifier: Channel,
    val config: AppRegistryProvider,
    val useDetailSettings: ActionHelper
) {
    fun startAccessCheck() {
        CoroutineUtils.fetchEntry(owner, AccessAction(this, 2))
    }

    suspend fun ensureAccess() {
        // Nothing happens unless the platform offers listener detail settings or
        // checkNotificationAccess resolves to POSITIVE.
        if (Platform.hasListenerDetailSettings || checkNotificationAccess()) {
            // The cast throws if scope is any other DialogScope type; when available, the broken
            // dialog replaces the settings path, which otherwise needs AccessPrompt.confirm to
            // return true.
            if ((scope as DialogScopeImpl).isAvailable()) {
                DialogHelper.showBrokenDialog(
                    context, owner,
                    R.string.dialog_notifications_broken_title,
                    R.string.dialog_notifications_broken_text_explanation,
                    BrokenAction(false, this)
                )
            } else if (AccessPrompt.confirm(context, owner, useDetailSettings)) {
                val ctx = (scope as DialogScopeImpl).context
                // The flattened component name tells the settings screen which listener to show.
                val listener = ComponentName(ctx, NotificationListener::class.java).flattenToString()
                val detailSettings = Platform.hasListenerDetailSettings
                val intentAction = if (detailSettings)
                    "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS"
                else
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
                val intent = Intent(intentAction).apply {
                    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-activity
                    // context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                    // The detail screen reads the component from the extra; the general list gets
                    // it through putComponentName.
                    if (detailSettings) {
                        putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", listener)
                    } else {
                        putComponentName(listener)
                    }
                }
                DelayHelper.launch(intent, ctx, null)
            }
        }
    }

    suspend fun checkNotificationAccess(): Boolean {
        // Only POSITIVE counts as granted; any other result returns false.
        val choice = CoroutineUtils.resolveEntry(owner, AccessAction(this, 3))
        return choice == ParticipationChoice.POSITIVE
    }

    suspend fun buildSummary(scope: CoroutineScopeHolder) {
        // 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms before now.
        val twoWeeksAgo = System.currentTimeMillis() - 14L * 24 * 60 * 60 * 1000
        // With no running listener instance, no summary is built or sent.
        val listener = NotificationListener.current ?: return
        val quiet = listener.quietRule
        val recent = listener.cache.recent()

        val notes = recent + withContext(Dispatchers.IO) {
            database.loadNotifications(twoWeeksAgo)
        }

        val sb = StringBuilder()

        // The key joins package and channel with a space, so each channel of an app forms its own
        // group.
        val groups = notes
            .groupBy { n -> "${n.packageName} ${n.channelId}" }
            .values
            .toList()

        // The largest groups come first.
        val items = groups.sortedByDescending { it.size }

        for (group in items) {
            // groupBy never yields an empty group, so first() is safe as the fallback when every
            // entry is muted.
            val rep = group.firstOrNull { !it.isMuted } ?: group.first()

            val it = rep.resolve(store)

            var name = withContext(Dispatchers.IO) {
                with(scope) {
                    it.getLabel()
                }
            }

            // A line starts like "5x Mail/Inbox (2)", where 5 is the group size and 2 is the
            // representative's own count.
            sb.append(group.size)
            sb.append("x ")
            sb.append(name)
            val channel = rep.channelName
            // The channel suffix is left out when it equals the label.
            if (channel != name) {
                sb.append("/")
                sb.append(channel)
            }
            sb.append(' ')

            sb.append('(')
            sb.append(rep.count)
            sb.append(')')

            if (rep.isFamily) {
                sb.append("\uD83D\uDC6A") // family
            }

            val priority = rep.priority
            // Priority 3 adds only the bell, 4 adds bell and party, and values below 3 add
            // neither.
            if (priority >= 3) {
                sb.append("\uD83D\uDD14") // bell

                if (priority == 4) {
                    sb.append("\uD83C\uDF89") // party
                }
            }

            // Votes other than 1 or -1 add no marker.
            when (rep.vote) {
                1 -> sb.append("\uD83D\uDC4D") // thumbs up
                -1 -> sb.append("\uD83D\uDC4E") // thumbs down
            }

            // A missing quiet rule counts the same as one that does not match.
            if (quiet?.matches(rep) == true) {
                sb.append("\uD83D\uDCA4") // sleeping
            }

            sb.append('\n')
        }

        CoroutineUtils.fetchEntry(owner, SummaryAction(4, sb))
    }
}
