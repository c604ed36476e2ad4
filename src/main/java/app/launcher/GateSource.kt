package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The remote values a survey gate reads, answered by the locally kept remote config: two
 * overrides (each unset, true or false) and the share of users asked.
 */
class GateSource(
    private val config: ActionHelper,
    primaryKey: String,
    fallbackKey: String,
    private val sampleRateKey: String,
) {
    val primaryOverride = Override(config, primaryKey)
    val fallbackOverride = Override(config, fallbackKey)

    /** Waits, off the main thread, until the stored values have loaded from disk. */
    suspend fun prepare() {
        // Reading all values forces the load; the result is dropped.
        withContext(Dispatchers.IO) { config.remoteConfig.values.all }
    }

    /** The share asked, 0 to 1; unset or not a number reads as 0, so no one is asked. */
    fun sampleRate(): Double {
        val value = config.remoteConfig.getValue(sampleRateKey)
        // A value from the static source counts as unset, whatever its text.
        if (value.source == RemoteValue.SOURCE_STATIC) {
            return 0.0
        }
        // Spaces around the number are allowed: " 0.25 " reads as 0.25.
        return value.value.trim().toDoubleOrNull() ?: 0.0
    }

    /** One override flag; null while it is unset. */
    class Override(private val config: ActionHelper, private val key: String) {
        fun read(): Boolean? = config.get(key)
    }
}
