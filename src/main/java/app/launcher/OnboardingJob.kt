package app.launcher

import android.app.Activity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The first-run onboarding over the home screen: it runs runOnboarding with the settings view
 * model the container makes, whose end records the boot state OnboardingStateImpl reads, so the
 * onboarding does not run on the next start.
 */
class OnboardingJob(
    completion: Continuation<Any?>?,
    @JvmField val state: OnboardingStateImpl,
    @JvmField val activity: Activity
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        OnboardingJob(completion as Continuation<Any?>, state, activity)

    /**
     * Each invoke runs a fresh copy from label 0, so the same lambda can be started again.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume rethrows the onboarding's exception instead of ending with Unit.
        if (result is FailureResult2) throw result.failure
        when (label) {
            0 -> {
                // Set before starting, so a resume after suspension takes the label 1 branch and
                // only returns Unit.
                label = 1
                // Resolved only on the first entry; a resume does not fetch the holder again.
                val holder = LauncherUtils.koin(activity).get(SettingsHolder::class, null, null) as SettingsHolder
                val onboarding: suspend (SettingsViewModel) -> Unit = ::runOnboarding
                // The onboarding may wait on the default-launcher dialog; this frame resumes then.
                if (onboarding.startCoroutineUninterceptedOrReturn(holder.viewModel, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
