package app.launcher

/** The default-launcher dialog's request: the state it answers into and whether it only shows. */
class LauncherDialogAction(
    val launcherState: LauncherPromptState,
    val onboarding: DefaultLauncherOnboarding,
    val showOnly: Boolean,
)
