package app.launcher

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * What the home screen's prompts show through: its preferences ([resolver]), the dialog state
 * they post notices to ([dispatcher]) and the home role request.
 */
class DialogDisplayerFunction(
    val context: Context,
    val resolver: PreferenceSource,
    val dispatcher: DialogPoster,
    private val roleRequest: DialogDisplayer,
) {
    /** Asks for the home role from the activity that holds [anchor]. */
    fun showAt(anchor: View) {
        roleRequest.display(anchor, true)
    }
}

/** The activity a view's context wraps, or null when it is shown outside one. */
internal fun Context.findActivity(): Activity? {
    var c: Context? = this
    while (c != null) {
        if (c is Activity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}
