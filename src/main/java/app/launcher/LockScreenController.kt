/*
 * Locks the device either by sending a power key event through a root shell or by asking the
 * accessibility service for its global lock action, and falls back to asking the user to turn the
 * lock action on when neither works. Two cached flags, lockScreenActionEnabled and
 * useLockScreenWorkaround, are read at construction and then kept current by the preference change
 * listener registered in init. performLockScreen picks the path from those flags. On failure it
 * calls updateLockScreenAction, which resolves a ChoiceRequest, writes the preferences from the
 * answer and, if the service is off, runs promptAccessibilitySetup to confirm a disclosure before
 * opening accessibility settings.
 */
package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LockScreenController(
    val context: Context,
    val preferences: SharedPreferences,
    val settingsRepository: DeviceInfoProvider,
    val scope: AppDatabase,
    val actionHelper: ActionHelper
) : SharedPreferences.OnSharedPreferenceChangeListener, Dispatcher, LockScreenActionListener {

    /**
     * Read once at construction; when false and the workaround is off, performLockScreen returns
     * false without prompting.
     */
    val supportsLockScreen: Boolean = FeatureFlags.SUPPORTS_LOCK_SCREEN

    /** Caches the lock preference combined with [DeviceInfoProvider.getDeviceInfo]. */
    var lockScreenActionEnabled: Boolean = isLockScreenActionEnabled()

    /** Whether the screen is locked through a root shell key event instead of the accessibility service. */
    var useLockScreenWorkaround = preferences.getBoolean("dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false)

    /**
     * The field initializers above run first, so both cached flags hold current values before any
     * change callback can arrive.
     */
    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
        ListenerRegistry.register(settingsRepository, this)
    }

    override fun onActionSettingChanged(event: OnboardingEvent) {
        // The event is ignored, because recomputing reads both the preference and current device
        // support.
        lockScreenActionEnabled = isLockScreenActionEnabled()
    }

    fun isAccessibilityServiceEnabled(): Boolean {
        val context = context
        val accessibilityServices =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        // A null setting means no services are enabled, which gives false.
        if (accessibilityServices != null) {
            val lockScreenServiceName = ComponentName(context, LockScreenService::class.java)
            // The setting holds flattened component names, and either the full form
            // ("pkg/pkg.Cls") or the short form ("pkg/.Cls") may appear, so both are matched as
            // substrings.
            return accessibilityServices.contains(lockScreenServiceName.flattenToString()) || accessibilityServices.contains(lockScreenServiceName.flattenToShortString())
        }
        return false
    }

    fun isLockScreenActionEnabled(): Boolean {
        val isPreferenceSet = preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false)
        // A set preference on a device whose info is not supported still yields false.
        return isPreferenceSet && settingsRepository.getDeviceInfo().isSupported
    }

    suspend fun promptAccessibilitySetup(): Unit {
        val choice = AccessibilityDisclosure.confirm(context, scope, actionHelper)
        // If the disclosure is declined, settings are not opened.
        if (!choice) return Unit

        val componentName = ComponentName(context, LockScreenService::class.java)
        val settingsIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
            DrawableUtils.putHighlightExtra(this, componentName.flattenToString())
        }
        DelayHelper.startActivity(settingsIntent, context, null)

        return Unit
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Other keys, and a null key, leave both cached flags unchanged.
        when (key) {
            "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED" -> {
                // Recomputed rather than read directly so that device support is still taken into
                // account.
                lockScreenActionEnabled = isLockScreenActionEnabled()
            }
            "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND" -> {
                useLockScreenWorkaround = sharedPreferences.getBoolean(key, false)
            }
        }
    }

    /**
     * Returns true only when a lock was triggered; the flag is passed on to updateLockScreenAction
     * on the failure paths.
     */
    suspend fun performLockScreen(updateLockScreenActionEnabled: Boolean): Boolean {
        return if (useLockScreenWorkaround) {
            // Suspends until ShellResultCallback resumes the continuation with the shell result,
            // delivered through UiExecutors.main.
            val result = suspendCoroutine<ShellResult> { continuation ->
                // Key code 26 is the power button.
                val commands = arrayOf("input keyevent 26")
                val job = ShellJob()
                job.sources.add(CommandSource(commands))
                val callback = ShellResultCallback(continuation)
                val callbackExecutor = UiExecutors.main
                job.completion = ShellRunnable(19, job)
                job.callbackExecutor = callbackExecutor
                job.callback = callback
                val task = ShellTask(27, job)
                val cachedShell = ShellCache.getCached()
                // A cached shell is reused directly; otherwise the task is queued on
                // RootShell.executor.
                if (cachedShell != null) {
                    task.runWith(cachedShell)
                } else {
                    RootShell.executor.execute(ShellRunnable(17, task))
                }
            }
            // Exit code 0 counts as a successful lock.
            if (result.code == 0) {
                true
            } else {
                if (supportsLockScreen) {
                    // Accepting this request also turns the workaround preference off, so later
                    // locks go through the accessibility service.
                    updateLockScreenAction(updateLockScreenActionEnabled)
                } else {
                    fetchEntry(scope, Dispatcher2(6))
                }
                false
            }
        } else if (supportsLockScreen) {
            // Without an instance, the service's enabled state decides between the broken-service
            // dialog and a new request.
            val lockScreenService = LockScreenService.instance?.get()
            if (lockScreenService != null) {
                if (lockScreenService.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)) return true
                // The service refused the action, so an error toast is shown and false is
                // returned.
                FileNames.showToast(context, R.string.error_unknown, context, 0)
                return false
            }

            // Enabled in settings but with no instance, the service is treated as broken.
            if (isAccessibilityServiceEnabled()) {
                MessageDialog.show(
                    context,
                    scope,
                    R.string.accessibility_service_broken_title,
                    R.string.accessibility_service_broken_text_explanation,
                    ServiceFactory2(6)
                )
            } else {
                updateLockScreenAction(updateLockScreenActionEnabled)
            }
            false
        } else {
            false
        }
    }

    suspend fun updateLockScreenAction(updateLockScreenActionEnabled: Boolean): Unit {
        val entry = ChoiceRequest(this, updateLockScreenActionEnabled, 3)
        return when (resolveEntry(scope, entry)) {
            ParticipationChoice.ACCEPTED -> {
                // Example: called from onLockGesture with true while the preference is false, it
                // sets the preference to true; called with false, the preference is left as it is.
                if (updateLockScreenActionEnabled && !isLockScreenActionEnabled()) {
                    preferences.edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true).apply()
                }
                if (useLockScreenWorkaround) {
                    // Accepting means locking through the accessibility service, so the root
                    // workaround is switched off.
                    PreferenceUtils.putBoolean(preferences, "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false, false)
                }
                if (!isAccessibilityServiceEnabled()) {
                    promptAccessibilitySetup()
                }
                Unit
            }

            ParticipationChoice.DECLINED -> {
                // A decline clears the preference only for callers that asked to update it.
                if (updateLockScreenActionEnabled) {
                    preferences.edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false).apply()
                }
                Unit
            }

            ParticipationChoice.DISMISSED -> Unit
        }
    }

    /** The lock gesture (TouchConfig): locks when the action is enabled, otherwise asks to turn it on. */
    fun onLockGesture(scope: CoroutineScope) = scope.launch {
        // Both branches pass true, so accepting a request also turns the preference on.
        if (lockScreenActionEnabled) performLockScreen(true) else updateLockScreenAction(true)
    }

    companion object
}
