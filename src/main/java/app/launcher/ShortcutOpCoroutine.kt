/*
 * Hands a shortcut and its error to executor.execute from a ClickContext receiver.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

suspend fun ClickContext.shortcutOp(shortcut: ActionState, error: NougatShortcutOpException) {
    // The third argument is always true here.
    executor.execute(shortcut, error, true)
}
