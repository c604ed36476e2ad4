/*
 * Shows the default-launcher reminder. It returns at once when the app is already default. The
 * anchored popup shows when the stored last-set time is within 86,400,000 ms. Otherwise it marks
 * the notice seen and posts ShowNoticeAction.
 */
package app.launcher

import android.view.View

class DefaultLauncherNotice(
    private val host: DialogDisplayerFunction,
    private val anchorView: View,
) {
    suspend operator fun invoke() {
        if (BaseHostFragment.isDefaultLauncher(host.resolver)) {
            return
        }

        // A missing preference reads as 0L.
        val lastSetAsDefaultDate =
            (host.resolver as PreferenceSource).prefs.getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0L)
        val oneDayHasPassed =
            TimeUtils.isElapsed(lastSetAsDefaultDate, 86400000L)
        if (!oneDayHasPassed) {
            host.showAt(anchorView)
            return
        }

        AnalyticsLogger.markSeen(
            ctx = host.context,
            key = "launcher_not_staying_default_notice_seen",
        )
        host.dispatcher.post(
            action = ShowNoticeAction(host, 1),
        )
    }
}
