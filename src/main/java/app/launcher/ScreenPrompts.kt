package app.launcher

import android.app.Activity
import android.app.AlertDialog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A screen's prompts, shown one at a time as dialogs: a request is a DialogHost its builder has
 * filled. Asking waits for the user's answer: POSITIVE or NEGATIVE by the buttons, NEUTRAL when the
 * dialog is left without one.
 */
class ScreenPrompts(@JvmField val activity: Activity) : ActionDispatcher() {
    /** The dialog shown now; null while none is. */
    var shown: AlertDialog? = null
        /**
         * Only show and close change it, so it follows the dialog that is up.
         */
        private set

    /** Shows the request without waiting for its answer. */
    override fun dispatch(request: Any?) {
        // The answer is dropped; anything but a DialogHost fails the cast.
        show(request as DialogHost) {}
    }

    suspend fun ask(host: DialogHost): PromptChoice = suspendCancellableCoroutine { cont ->
        show(host) { cont.resume(it) }
        // Cancelling the wait closes the dialog; its NEUTRAL answer then goes to a cancelled
        // continuation, which drops it.
        cont.invokeOnCancellation { close() }
    }

    /** Closes the dialog shown, if any. */
    fun close() {
        shown?.dismiss()
        shown = null
    }

    private fun show(host: DialogHost, answer: (PromptChoice) -> Unit) {
        // A dialog still up is dismissed first and answers NEUTRAL; its dismissal may arrive after
        // the new dialog shows, so it clears shown only while it is still the one shown.
        close()
        // Kept per dialog, so each dialog answers once however many of its callbacks fire.
        var answered = false
        // A button's click comes before the dismissal it causes, so the button's answer stands.
        val done = { choice: PromptChoice ->
            if (!answered) {
                answered = true
                answer(choice)
            }
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(host.title)
            .setMessage(host.message)
            .setPositiveButton(host.primaryButtonText) { _, _ -> done(PromptChoice.POSITIVE) }
            .setNegativeButton(host.secondaryButtonText) { _, _ -> done(PromptChoice.NEGATIVE) }
            .setOnDismissListener { if (shown === it) shown = null; done(PromptChoice.NEUTRAL) }
            .setCancelable(host.options.cancelable)
            .create()
        shown = dialog
        dialog.show()
    }
}

/**
 * Asks the collection's prompt, as block fills it, through this dispatcher's dialogs (a
 * ScreenPrompts; another kind is the mismatch ActionDispatcher describes) and answers the choice.
 */
suspend fun ActionDispatcher.runAction(collection: ActionCollectionId, block: ActionFunction): PromptChoice? {
    // A dispatcher that is not a ScreenPrompts fails here with a cast error.
    val dialogs = this as ScreenPrompts
    val host = DialogHost(dialogs.activity)
    host.tag = collection.name
    // The block fills the host before it is asked; what it returns is ignored.
    block.invoke(host)
    // Never null here, though the signature allows it.
    return dialogs.ask(host)
}
