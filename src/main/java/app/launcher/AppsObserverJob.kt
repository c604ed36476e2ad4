package app.launcher

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Keeps the apps model current while the home screen lives: loads the installed apps at once,
 * then again whenever a package is added, removed or changed, until its scope ends (the activity
 * is destroyed).
 */
class AppsObserverJob(val activity: Activity, val appsModel: AppsModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AppsObserverJob(activity, appsModel, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // A fresh copy for each run, so runs share no state.
        return (create(completion as Continuation<*>, scope) as AppsObserverJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val receiver = object : BroadcastReceiver() {
            // Every package broadcast reloads the whole list, not just the package named.
            override fun onReceive(context: Context, intent: Intent) = appsModel.reload()
        }
        // Package broadcasts name the package as a data URI, so the filter needs its scheme.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            addDataScheme("package")
        }
        // The first load does not wait for a broadcast, so the list fills when the screen starts.
        appsModel.reload()
        activity.registerReceiver(receiver, filter)
        // A child of this job waits for the scope's end and then lets go of the receiver; the
        // job itself is not done before its child is.
        kotlinx.coroutines.CoroutineScope(context).launch {
            try {
                awaitCancellation()
            } finally {
                // finally runs on cancellation too, so the receiver is let go when the scope ends.
                activity.unregisterReceiver(receiver)
            }
        }
        return Unit
    }
}
