package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads the model again from the system: reads the installed apps, replaces the model's content
 * with them under its lock, drops the sorted list, tells the model's listeners, and gives the new
 * sorted list.
 */
class LoadTask(val model: LauncherModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), kotlin.Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadTask(model, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Called by withContext with its own continuation, which is not one of our frames; the
        // load does not suspend, so it runs here and returns its result at once.
        return invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The system read happens before the lock is taken, so readers of the model are not held
        // during it.
        val data = model.workspaceLoader.load()
        // Content and sort cache change under one lock, so other holders of the model lock never
        // see new content with an old sorted list.
        synchronized(model) {
            model.loadFromModel(data)
            model.clearSortCache()
        }
        // Told after the lock is released, so listeners run without holding it.
        model.changeTracker.notifyChanged()
        return model.getAllSorted()
    }
}

/** Loads the model again off the main thread; the sorted list it then holds. */
suspend fun LauncherModel.reload(): List<*> = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
    @Suppress("UNCHECKED_CAST")
    loadAsync(ContinuationHandle(continuation as kotlin.coroutines.Continuation<Any?>))
} as List<*>

/** Loads the model again on the calling thread (as the apps model reads the package manager). */
fun LauncherModel.reloadNow(): List<*> = LoadTask(this, null).invokeSuspend(Unit) as List<*>
