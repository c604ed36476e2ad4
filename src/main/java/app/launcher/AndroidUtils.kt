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

/** Platform helpers the screens call with an activity or a context. */
object AndroidUtils {
    private val scopes = WeakHashMap<Activity, CoroutineScope>()

    /**
     * The activity's coroutine scope: one per activity, on the main thread, cancelled when the
     * activity is destroyed. A failing job does not cancel its siblings.
     */
    @JvmStatic
    fun lifecycleScope(activity: Activity): CoroutineScope = synchronized(scopes) {
        scopes[activity]?.let { return it }
        val scope = ActivityScope(SupervisorJob() + Dispatchers.Main.immediate)
        scopes[activity] = scope
        if (activity.isDestroyed) {
            scope.cancel()
        } else {
            activity.application.registerActivityLifecycleCallbacks(DestroyWatcher(activity, scope))
        }
        scope
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getColor(context: Context, res: Int): Int =
        if (Versions.atLeastM) context.getColor(res) else context.resources.getColor(res)

    private class ActivityScope(override val coroutineContext: CoroutineContext) : CoroutineScope

    // Application callbacks reach back to API 14, where Activity's own ones need API 29.
    private class DestroyWatcher(val activity: Activity, val scope: CoroutineScope) :
        Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(destroyed: Activity) {
            if (destroyed !== activity) return
            destroyed.application.unregisterActivityLifecycleCallbacks(this)
            synchronized(scopes) { scopes.remove(destroyed) }
            scope.cancel()
        }

        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
    }
}
