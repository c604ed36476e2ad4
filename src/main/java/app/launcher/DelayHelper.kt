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

    /** Starts the intent from any context (a new task when it is not an activity). */
    @JvmStatic
    fun launch(intent: android.content.Intent, context: android.content.Context, options: android.os.Bundle?) {
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent, options)
        } catch (e: android.content.ActivityNotFoundException) {
            android.widget.Toast.makeText(context, e.toString(), android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** Starts a settings screen from the activity, opening out of the view that was tapped. */
    @JvmStatic
    fun launchSettings(intent: android.content.Intent, activity: android.app.Activity, view: android.view.View) {
        val options = android.app.ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height).toBundle()
        startActivity(intent, activity, options)
    }
}
