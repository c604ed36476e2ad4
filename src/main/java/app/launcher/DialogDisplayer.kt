package app.launcher

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.view.View

/**
 * Asks to become the default home app. With an activity the role request is started from it,
 * without one from the app as a task of its own; the answer is whether the launcher holds the
 * home role.
 */
open class DialogDisplayer(private val appContext: Context?) {
    operator fun invoke(activity: Activity?, request: Boolean): Boolean {
        // The activity wins over appContext. With both null there is nothing to ask, so the answer
        // is false.
        val roles = (activity ?: appContext)?.getSystemService(RoleManager::class.java) ?: return false
        // When the role is already held nothing is started, even if request is true.
        if (roles.isRoleHeld(RoleManager.ROLE_HOME)) return true
        // Nothing is started when the platform offers no home role.
        if (request && roles.isRoleAvailable(RoleManager.ROLE_HOME)) {
            val intent = roles.createRequestRoleIntent(RoleManager.ROLE_HOME)
            // The user's answer reaches the activity's onActivityResult under REQUEST_HOME_ROLE,
            // not this call.
            if (activity != null) activity.startActivityForResult(intent, REQUEST_HOME_ROLE)
            else appContext?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // This is false while a request is pending, so callers have to check again after the
        // result.
        return false
    }

    /** As invoke, from the activity that holds view; without a view nothing is started. */
    fun display(view: View?, request: Boolean): Boolean = invoke(view?.context?.findActivity(), request)

    /** The trial's request: asks for the home role from the activity that holds view. */
    fun show(view: View?, isEntryFromOnboarding: Boolean): Boolean = display(view, isEntryFromOnboarding)

    companion object {
        // Match this code in onActivityResult to recognise the home role answer.
        const val REQUEST_HOME_ROLE = 41
    }
}

/** The activity a view's context wraps, or null when it is shown outside one. */
internal fun Context.findActivity(): Activity? {
    // This walks the ContextWrapper chain from the outermost context inward.
    var c: Context? = this
    while (c != null) {
        if (c is Activity) return c
        // A context that is neither an Activity nor a wrapper ends the walk with null.
        c = (c as? android.content.ContextWrapper)?.baseContext
    }
    return null
}
