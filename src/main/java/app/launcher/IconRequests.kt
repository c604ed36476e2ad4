package app.launcher

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the icon of the request's item off the main thread, so it is cached for its tile, then
 * runs onLoaded: at once, or with isWaitForResume after the main thread's pending work (such as
 * the resume of the screen that asked).
 */
suspend fun IconComponent.loadIcon(request: IconRequest, onLoaded: () -> Unit, isWaitForResume: Boolean) {
    withContext(Dispatchers.IO) { loadIcon(request.iconSource as IconLoader, request.context) }
    // When posted, onLoaded runs later on the main thread; otherwise it runs right away on the
    // caller's thread.
    if (isWaitForResume) Handler(Looper.getMainLooper()).post(onLoaded) else onLoaded()
}
