package app.launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings
import dralalio.launcher.R

/**
 * The default-launcher dialog's request: the state it answers into and whether it only shows.
 * Shown when the home role could not be had, it sends the user to the home settings, where the
 * default home app is chosen; going there answers POSITIVE.
 */
class LauncherDialogAction(
    val launcherState: LauncherPromptState,
    val onboarding: DefaultLauncherOnboarding,
    val showOnly: Boolean,
) : DialogRequest {
    /**
     * Each call builds a new host, so nothing carries over from an earlier dialog.
     */
    override fun toDialog(context: Context): DialogHost {
        val host = DialogHost(context)
        host.title = context.getText(R.string.set_default_launcher_dialog_title)
        host.message = context.getText(R.string.set_default_launcher_dialog_settings_message)
        host.iconRes = R.drawable.ic_ip_act_home
        host.primaryButtonText = context.getText(R.string.button_change_settings)
        // The choice is recorded before the settings start, so it stands even if starting them
        // throws.
        host.positiveAction = Runnable {
            launcherState.choice = PromptChoice.POSITIVE
            context.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        }
        // Dismissing the dialog leaves the choice as it was; only the positive button sets it.
        host.cancelable = true
        return host
    }
}
