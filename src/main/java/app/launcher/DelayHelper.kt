package app.launcher

/** Waits without blocking, as the launcher's screens pause between steps. */
object DelayHelper {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * Starts the intent from the activity. A link no installed app opens is reported with a short
     * message instead of closing the screen.
     */
    @JvmStatic
    fun startActivity(intent: android.content.Intent, activity: android.app.Activity, options: android.os.Bundle?) {
        try {
            activity.startActivity(intent, options)
        } catch (e: android.content.ActivityNotFoundException) {
            android.widget.Toast.makeText(activity, e.toString(), android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
