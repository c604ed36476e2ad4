/*
 * Controls a reminder dialog about keeping the launcher as the default home app.
 * shouldShowReminder gates the dialog on a stored trial start timestamp, and changes to that key
 * dispatch the reminder again. The dialog's option launches handleReminderState, which acts on the
 * participation choice that the database returns.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import dralalio.launcher.R

class DefaultLauncherReminder(
    sharedPreferences: SharedPreferences,
    val preferences: CoroutineScope,
    val context: EventDispatcher,
    val dispatcher: AppDatabase,
    val settings: DialogDisplayer,
    val settingsHolder: CacheSpec
) : OnboardingListener, SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        @JvmStatic
        suspend fun handleReminderState(defaultLauncherReminder: DefaultLauncherReminder) {
            // INCLUDE and EXCLUDE both write 0 to the trial start timestamp, and EXCLUDE also
            // shows the settings dialog. NO_CHOICE changes nothing.
            when (defaultLauncherReminder.dispatcher.resolveEntry(AppLaunchTask(4))) {
                ParticipationChoice.INCLUDE -> (defaultLauncherReminder.settingsHolder as SharedPreferencesCacheSpec).preferences.edit {
                    putLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0)
                }

                ParticipationChoice.EXCLUDE -> {
                    (defaultLauncherReminder.settingsHolder as SharedPreferencesCacheSpec).preferences.edit {
                        putLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0)
                    }

                    (defaultLauncherReminder.settings as DialogDisplayerImpl).display(null, true)
                }

                ParticipationChoice.NO_CHOICE -> Unit
            }
        }
    }

    init {
        // Registration happens at construction, so from then on any change to these preferences
        // reaches onSharedPreferenceChanged.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun createReminderDialog(type: OnboardingType, filterHelper: FilterHelper): Prompt {
        // Any other onboarding type throws IllegalArgumentException.
        require(type == OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER)

        return (filterHelper.promptFactory as PromptFactory).createPrompt(
            filterHelper,
            title = (filterHelper.context as Context).getConcatenatedString(
                R.string.concatenation_dot,
                R.string.niagara_launcher,
                R.string.keep_new_default_launcher_dialog_title
            ),
            optionRes = R.string.button_more,
            optionDrawableRes = R.drawable.ic_ip_act_home,
            onClick = { _, _ ->
                preferences.launch {
                    handleReminderState(this@DefaultLauncherReminder)
                }
            }
        )
    }

    override fun shouldShowReminder(type: OnboardingType): Boolean {
        // Example: with a stored timestamp T, the reminder becomes eligible once the current time
        // exceeds T + 57,600,000 ms. A stored 0 makes the time check pass at any current time.
        return when (type) {
            // Shown once 16 hours have passed since the trial started
            OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER -> (settingsHolder as SharedPreferencesCacheSpec).isReminderEnabled() && settingsHolder.preferences.getLong(
                "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP",
                0
            ) + 1000 * 60 * 60 * 16 < System.currentTimeMillis()

            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the trial start key triggers a dispatch, so the reminder is checked again whenever
        // that timestamp is written.
        if (key == "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP") {
            context.dispatch(OnboardingType.CONFIRM_DEFAULT_LAUNCHER_REMINDER, this)
        }
    }
}
