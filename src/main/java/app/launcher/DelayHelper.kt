package app.launcher

/** Waits without blocking, as the launcher's screens pause between steps. */
object DelayHelper {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
