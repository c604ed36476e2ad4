package app.launcher

import android.content.Context

/** A dialog that only tells something: a title, a text and an OK button. */
object MessageDialog {
    /** Shows the message on owner and returns once it is closed; onOkay runs when OK is pressed. */
    suspend fun show(context: Context, owner: AppDatabase, title: Int, text: Int, onOkay: Invokable) {
        val host = DialogHost(context)
        host.title = context.getText(title)
        host.message = context.getText(text)
        host.primaryButtonText = context.getText(android.R.string.ok)
        // Wrapped in a Runnable so the host can run onOkay without knowing Invokable.
        host.positiveAction = Runnable { onOkay.invoke() }
        // The dialog may also be closed without pressing OK.
        host.cancelable = true
        owner.resolveEntry(host)
    }
}
