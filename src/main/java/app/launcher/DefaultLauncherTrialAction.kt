package app.launcher

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The "set as default" button of the unsure dialog: it answers POSITIVE into launcherState and
 * starts the default-launcher trial for the onboarding from the button's screen; the trial goes on
 * after the dialog has closed.
 */
class DefaultLauncherTrialCoroutine(
    val launcherState: LauncherPromptState,
    val onboarding: DefaultLauncherOnboarding,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : TriFunction {
    override fun invoke(dialog: Any?, view: Any?, continuation: Any?): Any? {
        // Set before the trial is launched, so readers already see POSITIVE while it runs.
        launcherState.choice = PromptChoice.POSITIVE
        MainScope().launch { onboarding.showDefaultLauncherTrial(ChoiceHolder(), view as View) }
        // Returns at once; the trial is not awaited.
        return null
    }
}
