package app.launcher

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

/**
 * Keeps the apps model current while the home screen lives: loads the installed apps at once,
 * then again whenever a package is added, removed or changed. It waits until its scope ends
 * (the activity is destroyed) and then stops listening.
 */
class AppsObserverJob(val activity: Activity, val appsModel: AppsModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AppsObserverJob(activity, appsModel, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>, scope) as AppsObserverJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = appsModel.reload()
        }
        // Package broadcasts name the package as a data URI, so the filter needs its scheme.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_CHANGED)
            addDataScheme("package")
        }
        appsModel.reload()
        activity.registerReceiver(receiver, filter)
        context[Job]?.invokeOnCompletion { activity.unregisterReceiver(receiver) }
        // Never resumed: the job ends only by being cancelled with its scope.
        return COROUTINE_SUSPENDED
    }
}
