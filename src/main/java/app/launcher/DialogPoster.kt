package app.launcher

/**
 * Puts a request in the home screen's dialog state, the one dialog shown over it; the screen
 * clears it when the dialog is left.
 */
open class DialogPoster(val dialogState: ObservableValue) {
    fun post(action: Any) {
        // This replaces whatever was shown. Posting twice keeps only the later action.
        dialogState.value = action
    }
}

/** Posts action through a host's dispatcher, which for the home screen's prompts is a DialogPoster. */
fun Any.post(action: Any) = (this as DialogPoster).post(action)
