package app.launcher

import android.content.Context
import dralalio.launcher.R

/** The question whether to open the settings where notification access is granted. */
class AccessPrompt(val title: String, val text: String, val config: ActionHelper) {
    companion object {
        /** Asks the user; true only when the answer is positive. */
        suspend fun confirm(context: Context, owner: AppDatabase, config: ActionHelper): Boolean {
            val prompt = AccessPrompt(
                context.getString(R.string.dialog_notifications_access_title),
                context.getString(R.string.dialog_notifications_access_text),
                config
            )
            return owner.resolveEntry(prompt) == ParticipationChoice.POSITIVE
        }
    }
}
