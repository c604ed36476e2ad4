package app.launcher

/**
 * What the onboarding asks of the home screen: the remote settings that switch its
 * default-launcher request on, and the request itself.
 */
class BaseActivityDelegate(
    @JvmField val settings: RemoteConfig,
    @JvmField val onboarding: DefaultLauncherOnboarding,
) {
    /**
     * Suspends until the onboarding's request returns; settings is not read here.
     */
    suspend fun requestDefaultLauncherRole() {
        onboarding.requestDefaultLauncherRole()
    }
}
