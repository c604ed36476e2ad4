package app.launcher

import android.util.Log

/** Reports a failure the survey goes on from, so it is not lost though nothing is thrown. */
fun reportException(e: Throwable) {
    // Logged as a warning and not rethrown, so the caller carries on.
    Log.w("Survey", "Survey storage failed", e)
}
