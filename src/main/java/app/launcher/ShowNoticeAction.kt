package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * A notice the home screen shows in its dialog state; kind 1 is the notice that the launcher
 * did not stay the default home app. Its button asks for the home role through the host, from
 * the screen the notice is shown on.
 */
class ShowNoticeAction(val host: DialogDisplayerFunction, val kind: Int) : DialogRequest {
    override fun toDialog(context: Context): DialogHost {
        // Only kind 1 has a dialog. Any other kind throws IllegalArgumentException.
        require(kind == 1) { "kind $kind" }
        return setAsDefaultDialog(context, R.string.launcher_not_staying_default_notice_title,
            ActionContinuation(host, null, 8), null)
    }
}
