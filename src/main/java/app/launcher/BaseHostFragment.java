package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The base of the screens that host fragments; its helpers serve the controllers they show. */
public abstract class BaseHostFragment {
    /** The part a host gets from its scope, made when the host asks for it. */
    public static Object attach(HostScope scope) {
        return scope.attach();
    }

    /**
     * Whether the launcher is the default home app: the home intent resolves to it, as the
     * start-up job that notes the date it became default reads it.
     */
    public static boolean isDefaultLauncher(PreferenceSource source) {
        android.content.Context context = source.getContext();
        android.content.pm.ResolveInfo home = context.getPackageManager().resolveActivity(
                new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_HOME),
                android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        return home != null && home.activityInfo != null && context.getPackageName().equals(home.activityInfo.packageName);
    }

    /** The onboarding's name for the same check: whether the launcher is already the default. */
    public static boolean resolveUnsure(PreferenceSource source) {
        return isDefaultLauncher(source);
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
