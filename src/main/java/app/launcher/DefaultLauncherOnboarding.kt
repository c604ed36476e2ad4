/*
 * Runs a default-launcher onboarding prompt. Each method creates a LauncherPromptState set to
 * NEUTRAL, wraps it in an action object, passes it to settingsRepository through resolveEntry or
 * dispatch, and then reads the choice left in it. requestDefaultLauncherRole branches on that
 * choice: ordinal 0 calls roleRequestLauncher, and if that fails it falls back to
 * showLauncherDialog; ordinals 1 and 2 go to runUnsureFlow. The other two methods log a dismiss
 * event when the choice is still NEUTRAL or ends NEGATIVE.
 */
package app.launcher

class DefaultLauncherOnboarding(
    val settingsRepository: AppDatabase,
    val onboardingEvents: ActionHelper,
    val roleRequestLauncher: DialogDisplayer,
    val analytics: ExtraProvider,
    val dispatcher: CacheSpec,
) {
    suspend fun showLauncherDialog(showOnly: Boolean) {
        val promptState = LauncherPromptState()
        // Because the state starts at NEUTRAL, a dialog closed without any choice is counted as a
        // dismissal below.
        promptState.choice = PromptChoice.NEUTRAL
        settingsRepository.resolveEntry(
            LauncherDialogAction(
                launcherState = promptState,
                onboarding = this,
                showOnly = showOnly,
            )
        )
        if (promptState.choice == PromptChoice.NEUTRAL ||
            promptState.choice == PromptChoice.NEGATIVE
        ) {
            analytics.logEvent("onboarding_set_default_launcher_dialog_dismiss")
        }
    }

    suspend fun runUnsureFlow() {
        analytics.logEvent("onboarding_set_default_launcher_dialog_unsure")
        val promptState = LauncherPromptState()
        promptState.choice = PromptChoice.NEUTRAL

        settingsRepository.dispatch(
            ActionHandler(
                promptState,
                0,
                this,
            )
        )

        if (promptState.choice == PromptChoice.NEUTRAL ||
            promptState.choice == PromptChoice.NEGATIVE
        ) {
            analytics.logEvent("onboarding_set_default_launcher_dialog_dismiss")
        }
    }

    suspend fun requestDefaultLauncherRole() {
        val promptState = LauncherPromptState()
        promptState.choice = PromptChoice.NEUTRAL
        settingsRepository.dispatch(
            LauncherStateUpdate(
                launcherState = promptState,
                3,
            )
        )
        // The first choice requests the role; the other two fall back to the unsure flow.
        when (promptState.choice.ordinal) {
            0 -> {
                // A false result reopens the dialog with showOnly = false instead of logging
                // success.
                val success = roleRequestLauncher.invoke(null, true)
                if (success) {
                    analytics.logEvent("onboarding_set_default_launcher_dialog_success")
                } else {
                    showLauncherDialog(showOnly = false)
                }
            }
            1, 2 -> runUnsureFlow()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
