package app.launcher

import android.util.Log

import java.io.IOException

/**
 * Sets [sessionId] on every loaded session record that holds another id,
 * first creating an "aqs." marker file for it when the record has a directory.
 */
class SessionIdWriteTask(
    private val sessionId: String,
) {
    suspend fun run() {
        val newSessionId = sessionId
        val sessions = SessionStore.loadSessions()
        // Each record gets its own key, so the new id is applied across all loaded sessions.
        for (entry in sessions.values) {
            val key = SessionKey(newSessionId)
            val toString = key.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)
            val record = entry.record
            // Locking the record makes the id check, the marker file and the assignment one step
            // for other threads using the same lock.
            synchronized(record) {
                // A record that already holds the new id is skipped, so it gets no new marker
                // file.
                if (record.sessionId != newSessionId) {
                    val storage = record.storage as FileStore
                    val directory = record.path as String?
                    if (directory != null) {
                        try {
                            storage
                                .sessionFile(directory, "aqs.$newSessionId")
                                .createNewFile()
                        } catch (ignored: IOException) {
                            // A failure to create the marker file is ignored.
                        }
                    }
                    // The id is set even when no directory exists or the marker file could not be
                    // created.
                    record.sessionId = newSessionId
                }
            }
            LogTag.CRASHLYTICS.toString()
        }
    }
}
