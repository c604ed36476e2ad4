package app.launcher

import android.net.Uri
import android.preference.PreferenceManager
import java.io.IOException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Restores the launcher's settings from a backup file the user opened. A backup is a JSON object:
 * its format version, and the preferences by key with their values. A backup of a newer version
 * than this one reads is refused as a whole; the outcome is left in the manager's lastFailure.
 */
class RestoreBackupJob(
    @JvmField val manager: RestoreManagerImpl,
    @JvmField val uri: Uri,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        RestoreBackupJob(manager, uri, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure the frame is resumed with is rethrown before any work starts.
        if (result is FailureResult2) throw result.failure
        val body: suspend () -> Any? = { restore() }
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }

    private suspend fun restore(): Any? {
        // Success sets null. Only IO and JSON failures are kept here; any other exception leaves
        // lastFailure unchanged and propagates.
        manager.lastFailure = try {
            // Reading and writing are disk work, kept off the main thread.
            withContext(Dispatchers.IO) { apply(read()) }
            null
        } catch (e: IOException) {
            e
        } catch (e: JSONException) {
            e
        }
        return Unit
    }

    private fun read(): JSONObject {
        val input = manager.context.contentResolver.openInputStream(uri)
            ?: throw IOException("cannot open $uri")
        // The whole file is decoded as UTF-8 text, and the stream is closed even when reading
        // fails.
        val text = input.use { it.readBytes().decodeToString() }
        val backup = JSONObject(text)
        // A missing or non-numeric version throws JSONException, so such a file is refused.
        val version = backup.getInt("version")
        // Example: with BACKUP_VERSION 1, a version 2 backup is refused, while version 1 or lower
        // is read.
        if (version > BACKUP_VERSION) throw IOException("backup version $version is newer than $BACKUP_VERSION")
        return backup
    }

    // Every value is put before one commit, so a backup with a value of no known type changes
    // nothing.
    private fun apply(backup: JSONObject) {
        // Only keys listed in the backup are written; settings it doesn't name are left as they
        // are.
        val values = backup.getJSONObject("preferences")
        val prefs = PreferenceManager.getDefaultSharedPreferences(manager.context)
        // Read before editing, so a key's current type decides how a whole number is stored.
        val current = prefs.all
        val editor = prefs.edit()
        for (key in values.keys()) {
            // A JSON whole number arrives as Int, so an existing Long or Float setting keeps its
            // type. Fractions are always stored as Float.
            when (val value = values.get(key)) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> when (current[key]) {
                    is Long -> editor.putLong(key, value.toLong())
                    is Float -> editor.putFloat(key, value.toFloat())
                    else -> editor.putInt(key, value)
                }
                is Long -> editor.putLong(key, value)
                is Double -> editor.putFloat(key, value.toFloat())
                is String -> editor.putString(key, value)
                else -> throw JSONException("unsupported value for $key")
            }
        }
        // commit rather than apply, so a failed write is known and reported as an IOException.
        if (!editor.commit()) throw IOException("settings not written")
    }

    companion object {
        /** The newest backup format this version reads. */
        const val BACKUP_VERSION = 1
    }
}
