package app.launcher

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

/**
 * The first-run onboarding over the home screen. Its end is what OnboardingStateImpl reads: the
 * boot state is recorded, with the version whose changes the user has now seen, so the onboarding
 * does not run on the next start and the changelog of this version is not offered.
 */
class OnboardingJob(
    completion: Continuation<Any?>?,
    @JvmField val state: OnboardingStateImpl,
    @JvmField val activity: Activity
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        OnboardingJob(completion as Continuation<Any?>, state, activity)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (result is FailureResult2) throw result.failure
        // Both keys go in one edit, as the onboarding's end writes them together.
        state.preferences.edit()
            .putInt(KEY_CHANGELOG_VERSION_CODE, versionCode())
            .putInt(OnboardingStateImpl.KEY_BOOT_STATE, 1)
            .apply()
        return Unit
    }

    @Suppress("DEPRECATION")
    private fun versionCode(): Int = try {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    companion object {
        const val KEY_CHANGELOG_VERSION_CODE = "dralalio.launcher.key.CHANGELOG_VERSION_CODE"
    }
}
