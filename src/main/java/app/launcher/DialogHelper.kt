package app.launcher

import android.content.Context
import dralalio.launcher.R

/** Shows the launcher's plain message dialogs through the dialog owner. */
object DialogHelper {
    /** A message dialog: its title, its text and what its button does. */
    class Message(val title: String, val text: String, val action: Any?) : DialogRequest {
        /**
         * A new host is built on every call, so the dialog picks up the context's current
         * resources.
         */
        override fun toDialog(context: Context): DialogHost {
            val host = DialogHost(context)
            host.title = title
            host.message = text
            // The only button always reads "okay". The caller's action runs when it is pressed.
            host.primaryButtonText = context.getText(R.string.button_okay)
            host.positiveAction = action
            // Back closes the dialog. The renderer then ends the wait with no answer, and action
            // does not run.
            host.cancelable = true
            return host
        }
    }

    /** Shows the message and waits until the user leaves it. */
    suspend fun showBrokenDialog(context: Context, owner: AppDatabase, title: Int, text: Int, action: Any?) {
        // The strings are resolved with the caller's context before the dialog is queued.
        owner.dispatch(Message(context.getString(title), context.getString(text), action))
    }
}
