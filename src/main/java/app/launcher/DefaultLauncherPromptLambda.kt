/*
 * Marks the positive button selected and asks roleRequestLauncher to display. On true, it logs an
 * analytics event and, if showSuccessToast is set, stores the current time as the trial start.
 * Otherwise it falls back to showLauncherDialog. promptResult sends each result to one of two
 * handlers.
 */
package app.launcher

import android.view.View

suspend fun DefaultLauncherOnboarding.showDefaultLauncherPrompt(
    state: LauncherPromptState,
    showSuccessToast: Boolean,
    view: View,
) {
    state.selectedButton = DialogButton.POSITIVE
    if (roleRequestLauncher.display(view, true)) {
        analytics.logEvent("onboarding_set_default_launcher_dialog_success")
        if (showSuccessToast) {
            // Remember when the default launcher trial started.
            val editor = dispatcher.preferences.edit()
            editor.putLong(
                "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP",
                System.currentTimeMillis(),
            )
            editor.apply()
        }
    } else {
        showLauncherDialog(showSuccessToast)
    }
}

internal suspend fun promptResult(
    result: PromptResultEvent,
    showSuccessToast: Boolean,
    submitLauncherWaveEvent: suspend (PromptResultEvent, Boolean) -> Unit,
    onResult: (suspend (PromptResultEvent) -> Unit)?,
) {
    if (showSuccessToast) {
        submitLauncherWaveEvent(result, false)
    } else {
        // With showSuccessToast false and a null onResult, the result is dropped.
        onResult?.invoke(result)
    }
}
