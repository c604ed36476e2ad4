package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * The disclosure shown before the user is sent to enable the accessibility service: what the
 * service does and what it doesn't.
 */
object AccessibilityDisclosure {
    /** Asks the user; true only when the disclosure is accepted. */
    suspend fun confirm(context: Context, owner: AppDatabase, config: ActionHelper): Boolean {
        // Built fresh on each call; unlike the notification prompt, it sets no icon.
        val host = DialogHost(context)
        host.title = context.getText(R.string.accessibility_disclosure_title)
        host.message = context.getText(R.string.accessibility_disclosure_text)
        host.primaryButtonText = context.getText(R.string.button_continue)
        host.positiveAction = ParticipationChoice.POSITIVE
        host.secondaryButtonText = context.getText(R.string.button_cancel)
        host.negativeAction = ParticipationChoice.NEGATIVE
        // The user may dismiss the dialog without accepting it.
        host.cancelable = true
        // Only POSITIVE accepts; any other answer returns false, so the user isn't sent on.
        return owner.resolveEntry(host) == ParticipationChoice.POSITIVE
    }
}
