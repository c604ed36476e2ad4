package app.launcher

import android.content.Intent
import android.os.Bundle

/**
 * Forwards [intent] and [referrer] to the host's [IntentDispatcher] with request code 5407 and
 * returns the dispatcher's result.
 */
suspend fun intentHandler(
    host: DialogDisplayerFunction,
    intent: Intent,
    referrer: Bundle?,
): Any? {
    // Throws ClassCastException if the host's dispatcher is not an IntentDispatcher.
    val dispatcher = host.dispatcher as IntentDispatcher
    return dispatcher.handle(intent, 5407, referrer)
}
