package app.launcher

import android.preference.PreferenceManager
import dralalio.launcher.ui.HomeActivity

/**
 * Applies the wallpaper offset that the shift-wallpaper setting asks for, when it changes: with
 * it on, the wallpaper stands where the home scroll puts it; off, it is centred as the home screen
 * places it.
 */
class WallpaperShiftJob(
    @JvmField val activity: HomeActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        WallpaperShiftJob(activity, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (result is FailureResult2) throw result.failure
        // Read fresh on each run. It defaults to off, so an unset setting centres the wallpaper.
        val shift = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(KEY_SHIFT_WALLPAPER, false)
        if (shift) {
            val scroller = activity.wallpaperScroller
            // Replays the current progress even while the scroller is inactive, since
            // onScrollChanged does not check active.
            scroller.onScrollChanged(scroller.scrollState.progress)
        } else {
            // With shifting off, the home screen places the offset itself.
            activity.updateWallpaperOffset()
        }
        return Unit
    }

    companion object {
        const val KEY_SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER"
    }
}
