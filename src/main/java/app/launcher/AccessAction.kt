package app.launcher

import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The notification-access steps run against the dialog owner: 2 starts the check with its
 * dialogs; 3 answers whether the device has the listener settings to send the user to.
 */
class AccessAction(val checker: NotificationAccessChecker, val kind: Int) : ActionFunction {
    /**
     * Any kind other than 2 or 3 throws.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Main.immediate starts the check at once when already on the main thread, where its
        // dialogs are shown.
        2 -> CoroutineScope(Dispatchers.Main.immediate).launch { checker.ensureAccess() }
        3 -> {
            val settings = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            // NEGATIVE when no activity handles the listener settings intent, so there is nowhere
            // to send the user.
            if (settings.resolveActivity(checker.context.packageManager) != null) ParticipationChoice.POSITIVE
            else ParticipationChoice.NEGATIVE
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
