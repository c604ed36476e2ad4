package app.launcher

import android.app.Activity

/** Work a screen runs while its activity is started; cancelled when the activity stops. */
interface CoroutineOwner {
    /**
     * Suspending, so the stop that cancels the coroutine ends this at its next suspension point.
     */
    suspend fun run(activity: Activity)
}
