package app.launcher

/**
 * Puts a request in the home screen's dialog state, the one dialog shown over it; the screen
 * clears it when the dialog is left.
 */
open class DialogPoster(val dialogState: ObservableValue) {
    fun post(action: Any) {
        dialogState.value = action
    }
}
