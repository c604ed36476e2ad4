package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The base of the screens that host fragments; its helpers serve the controllers they show. */
public abstract class BaseHostFragment {
    /** Whether the launcher holds the home role on the source's device. */
    public static boolean isDefaultLauncher(PreferenceSource source) {
        android.app.role.RoleManager roles = source.getContext().getSystemService(android.app.role.RoleManager.class);
        return roles != null && roles.isRoleHeld(android.app.role.RoleManager.ROLE_HOME);
    }

    /**
     * A scope under the source's context with a job of its own, a child of the source's job, so
     * cancelling the scope leaves the source running while cancelling the source ends the scope.
     */
    public static ControllerScope createScope(ScopeSource source) {
        CoroutineContext context = source.context;
        Job parent = context.get(Job.Key);
        return new ControllerScope(context.plus(JobKt.Job(parent)));
    }
}
