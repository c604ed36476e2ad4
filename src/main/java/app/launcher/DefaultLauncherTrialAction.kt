package app.launcher

/**
 * The "set as default" button of the unsure dialog: it starts the default-launcher trial for the
 * onboarding, answering into launcherState. The trial itself joins with the onboarding prompts'
 * screens; until then the button holds what it needs and starts nothing.
 */
class DefaultLauncherTrialCoroutine(
    val launcherState: LauncherPromptState,
    val onboarding: DefaultLauncherOnboarding,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
)
