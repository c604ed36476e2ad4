package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * A dialog request of the given kind that writes its answer into launcherState; kind 3 asks
 * whether to make the launcher the default home app: yes answers POSITIVE, "not now" NEGATIVE,
 * leaving it NEUTRAL.
 */
class LauncherStateUpdate(val launcherState: LauncherPromptState, val kind: Int) : DialogRequest {
    override fun toDialog(context: Context): DialogHost {
        // Only kind 3 has a dialog; any other kind throws IllegalArgumentException with the kind
        // in its message.
        require(kind == 3) { "kind $kind" }
        // Yes writes POSITIVE straight into the state; the not-now path goes through
        // DismissListener with the same state and kind 3.
        return setAsDefaultDialog(context, R.string.set_default_launcher_dialog_title,
            Runnable { launcherState.choice = PromptChoice.POSITIVE }, DismissListener(launcherState, null, 3))
    }
}

/**
 * A dialog titled title that offers to make the launcher the default home app: "set as default"
 * runs yes, "not now" runs no (null: it only closes); it may be left without either.
 */
fun setAsDefaultDialog(context: Context, title: Int, yes: Any, no: Any?): DialogHost {
    val host = DialogHost(context)
    host.title = context.getText(title)
    host.iconRes = R.drawable.ic_ip_act_home
    host.primaryButtonText = context.getText(R.string.button_set_as_default)
    // yes and no are typed Any, so a Runnable or a listener object both fit.
    host.positiveAction = yes
    host.secondaryButtonText = context.getText(R.string.button_not_now)
    host.negativeAction = no
    host.cancelable = true
    return host
}
