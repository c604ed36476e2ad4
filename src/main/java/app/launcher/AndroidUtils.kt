package app.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Platform helpers the screens call with an activity or a context. */
object AndroidUtils {
    /**
     * Weak keys, so an entry does not keep a finished activity alive. Every access locks on the
     * map.
     */
    private val scopes = WeakHashMap<Activity, CoroutineScope>()

    /**
     * The activity's coroutine scope: one per activity, on the main thread, cancelled when the
     * activity is destroyed. A failing job does not cancel its siblings.
     */
    @JvmStatic
    fun lifecycleScope(activity: Activity): CoroutineScope = synchronized(scopes) {
        // A second call for the same activity returns the same scope and registers no second
        // watcher.
        scopes[activity]?.let { return it }
        val scope = ActivityScope(SupervisorJob() + Dispatchers.Main.immediate)
        scopes[activity] = scope
        // A destroyed activity gets a scope cancelled at once. A watcher would never be
        // unregistered, since its destroy call has already passed.
        if (activity.isDestroyed) {
            scope.cancel()
        } else {
            activity.application.registerActivityLifecycleCallbacks(DestroyWatcher(activity, scope))
        }
        scope
    }

    /**
     * Whether the activity of a scope from lifecycleScope is between onStart and onStop; null for
     * any other scope. Starts are seen from the scope's making on, which the screens that follow
     * them do in onCreate.
     */
    @JvmStatic
    fun startedState(scope: kotlinx.coroutines.CoroutineScope): StateFlow<Boolean>? =
        (scope as? ActivityScope)?.started

    /**
     * Context.getColor needs API 23. Older releases read the colour from the resources, without
     * the theme.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getColor(context: Context, res: Int): Int =
        if (Versions.atLeastM) context.getColor(res) else context.resources.getColor(res)

    /**
     * Keeps the started flag beside the context, so startedState finds it by casting the scope.
     */
    private class ActivityScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
        val started = MutableStateFlow(false)
    }

    // Application callbacks reach back to API 14, where Activity's own ones need API 29.
    private class DestroyWatcher(val activity: Activity, val scope: ActivityScope) :
        Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(destroyed: Activity) {
            // The application reports every activity; only the watched one is acted on.
            if (destroyed !== activity) return
            // Unregistered first, so the application no longer holds this watcher or, through it,
            // the activity.
            destroyed.application.unregisterActivityLifecycleCallbacks(this)
            synchronized(scopes) { scopes.remove(destroyed) }
            scope.cancel()
        }

        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(a: Activity) {
            if (a === activity) scope.started.value = true
        }
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {
            if (a === activity) scope.started.value = false
        }
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
    }
}
