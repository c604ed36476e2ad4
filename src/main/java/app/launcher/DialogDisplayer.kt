package app.launcher

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.view.View

/**
 * Asks to become the default home app. With an activity the role request is started from it;
 * the answer is whether the launcher holds the home role.
 */
open class DialogDisplayer(private val appContext: Context?) {
    operator fun invoke(activity: Activity?, request: Boolean): Boolean {
        val roles = (activity ?: appContext)?.getSystemService(RoleManager::class.java) ?: return false
        if (roles.isRoleHeld(RoleManager.ROLE_HOME)) return true
        if (request && activity != null && roles.isRoleAvailable(RoleManager.ROLE_HOME)) {
            activity.startActivityForResult(roles.createRequestRoleIntent(RoleManager.ROLE_HOME), REQUEST_HOME_ROLE)
        }
        return false
    }

    /** As invoke, from the activity that holds view; without a view nothing is started. */
    fun display(view: View?, request: Boolean): Boolean = invoke(view?.context?.findActivity(), request)

    /** The trial's request: asks for the home role from the activity that holds view. */
    fun show(view: View?, isEntryFromOnboarding: Boolean): Boolean = display(view, isEntryFromOnboarding)

    companion object {
        const val REQUEST_HOME_ROLE = 41
    }
}

/** The activity a view's context wraps, or null when it is shown outside one. */
internal fun Context.findActivity(): Activity? {
    var c: Context? = this
    while (c != null) {
        if (c is Activity) return c
        c = (c as? android.content.ContextWrapper)?.baseContext
    }
    return null
}
