package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * The question whether to open the settings where notification access is granted: changing the
 * settings answers POSITIVE, "not now" NEGATIVE.
 */
class AccessPrompt(val title: String, val text: String, val config: ActionHelper) : DialogRequest {
    /**
     * A new host on each call, built for the context given.
     */
    override fun toDialog(context: Context): DialogHost {
        val host = DialogHost(context)
        host.title = title
        host.message = text
        host.iconRes = R.drawable.ic_ip_act_message
        host.primaryButtonText = context.getText(R.string.button_change_settings)
        host.positiveAction = ParticipationChoice.POSITIVE
        host.secondaryButtonText = context.getText(R.string.button_not_now)
        host.negativeAction = ParticipationChoice.NEGATIVE
        // The user may dismiss the dialog without choosing either button.
        host.cancelable = true
        return host
    }

    companion object {
        /** Asks the user; true only when the answer is positive. */
        suspend fun confirm(context: Context, owner: AppDatabase, config: ActionHelper): Boolean {
            val prompt = AccessPrompt(
                context.getString(R.string.dialog_notifications_access_title),
                context.getString(R.string.dialog_notifications_access_text),
                config
            )
            // Any answer other than POSITIVE returns false.
            return owner.resolveEntry(prompt) == ParticipationChoice.POSITIVE
        }
    }
}
