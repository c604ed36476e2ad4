package app.launcher

import android.app.Activity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Follows the home screen's current screen while the activity is started (run by
 * LifecycleRepeatJob): the lifecycle tracker, which holds the screen only while the home activity
 * is resumed, is kept in step when the user moves between home, drawer and search, and the tint
 * behind the drawer and search shows while one of them does.
 */
class HomeStateCollector(
    @JvmField val activity: Activity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        HomeStateCollector(activity, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (result is FailureResult2) throw result.failure
        val body: suspend () -> Any? = { collectScreens() }
        // Runs the collection in this continuation: it returns the suspension marker while
        // waiting, or the result once done.
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }

    private suspend fun collectScreens(): Any? {
        // Looked up once for each start of the collection.
        val model = LauncherUtils.koin(activity).get(HomeModel::class, null, null) as HomeModel
        val tracker = LauncherUtils.koin(activity).get(LifecycleTracker::class, null, null) as LifecycleTrackerImpl
        val fabModel = LauncherUtils.koin(activity).get(FabModel::class, null, null) as FabModel
        (model.screen as ObservableValue).collect { screen ->
            // The wallpaper is tinted behind all apps and search, in the palette's background.
            fabModel.tintColor.value = screen != Screen.HOME
            // A paused activity shows no screen to the tracker; onResume sets it again.
            if (tracker.activity === activity && tracker.screen != null) tracker.setScreen(screen)
        }
    }
}
