/*
 * Runs activity.loadWallpaperCollections as a two-argument suspend block that a coroutine scope
 * launches. invoke makes a fresh copy bound to the given continuation through create, then starts
 * that copy with invokeSuspend.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the wallpaper screen's collections again, as a block its scope launches. */
class WallpaperLoadCallback(
    @JvmField val activity: WallpaperCollectionActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        WallpaperLoadCallback(activity, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A resumption that carries a failure rethrows it before any load starts.
        if (result is FailureResult2) throw result.failure
        val body: suspend () -> Any? = { activity.loadWallpaperCollections(activity) }
        // Returns the load's result at once, or the suspension marker while the load waits.
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }
}
