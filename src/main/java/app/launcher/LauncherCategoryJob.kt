package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * The launcher opened as an app (its icon in another home app's list) is not the default home
 * app: the user is asked to make it one, through the role request where the system has it and
 * the home app settings before that.
 */
class LauncherCategoryJob(
    @JvmField val activity: Activity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * create and invoke let the coroutine machinery run this as a two-argument suspend lambda.
     * Each run gets a fresh instance holding the same activity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        LauncherCategoryJob(activity, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption rethrows its cause, and nothing is asked.
        if (result is FailureResult2) throw result.failure
        // requestHomeRole never suspends, so the job completes with Unit on its first resume.
        requestHomeRole(activity)
        return Unit
    }

    companion object {
        /**
         * The request code the activity's onActivityResult receives for the role request.
         */
        const val REQUEST_HOME_ROLE = 1

        /** Asks activity's user to make the launcher the home app; nothing to ask while it is. */
        @JvmStatic
        fun requestHomeRole(activity: Activity) {
            // RoleManager exists from API 29 on; earlier devices go straight to the home settings.
            if (Build.VERSION.SDK_INT >= 29) {
                val service = activity.getSystemService(Context.ROLE_SERVICE)
                if (service != null) {
                    val roles = SystemApiHelper.asRoleManager(service)
                    if (SystemApiHelper.isRoleAvailable(roles)) {
                        // A launcher that already holds the role has nothing to ask.
                        if (!SystemApiHelper.isRoleHeld(roles)) {
                            activity.startActivityForResult(SystemApiHelper.createHomeRoleIntent(roles), REQUEST_HOME_ROLE)
                        }
                        // Returns even when the role is already held, so the settings open only
                        // where no role manager can ask.
                        return
                    }
                }
            }
            // Reached below API 29, without a role service, or when the home role is not
            // available.
            ActivityStarter.start(Intent(Settings.ACTION_HOME_SETTINGS), activity, null)
        }
    }
}
