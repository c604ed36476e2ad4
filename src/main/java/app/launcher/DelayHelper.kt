package app.launcher

/** Waits without blocking between a screen's steps, and starts activities and settings screens. */
object DelayHelper {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * Starts the intent from the context, with the tapped view's launch animation when there is
     * one. A link no installed app opens is reported with a short message instead of closing the
     * screen.
     */
    @JvmStatic
    fun startActivity(intent: android.content.Intent, context: android.content.Context, view: android.view.View?) =
        launch(intent, context, view?.let { ViewOptions.makeOptions(context, it) })

    /**
     * As startActivity, but a missing app is the caller's to handle: it throws
     * ActivityLaunchFailedException instead of telling the user.
     */
    @JvmStatic
    fun launchActivity(intent: android.content.Intent, context: android.content.Context, view: android.view.View?) {
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or the platform may
        // refuse the start.
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent, view?.let { ViewOptions.makeOptions(context, it) })
        } catch (e: android.content.ActivityNotFoundException) {
            // The cause is kept, so callers catch one launcher exception and can still read the
            // original.
            throw dralalio.launcher.util.exception.ActivityLaunchFailedException(e)
        }
    }

    /**
     * Opens a settings screen for packageName's app from the activity that holds view, or from
     * the view's context in a new task.
     */
    @JvmStatic
    fun openSettings(intent: android.content.Intent, packageName: String, view: android.view.View) {
        // The extra key is the value of Settings.EXTRA_APP_PACKAGE, which app-level settings
        // screens read.
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        val activity = view.context.findActivity()
        // With an activity there is no view animation. Without one, the screen starts through
        // launch in a new task.
        if (activity != null) startActivity(intent, activity, null) else launch(intent, view.context, null)
    }

    /** Starts the intent from any context (a new task when it is not an activity). */
    @JvmStatic
    fun launch(intent: android.content.Intent, context: android.content.Context, options: android.os.Bundle?) {
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent, options)
        } catch (e: android.content.ActivityNotFoundException) {
            // The user sees the exception's text; the caller is not told of the failure.
            android.widget.Toast.makeText(context, e.toString(), android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** Starts a settings screen from the activity, opening out of the view that was tapped. */
    @JvmStatic
    fun launchSettings(intent: android.content.Intent, activity: android.app.Activity, view: android.view.View) =
        startActivity(intent, activity, view)

    /** The options as the bundle an intent is started with; none gives none. */
    @JvmStatic
    fun toBundle(options: android.app.ActivityOptions?): android.os.Bundle? = options?.toBundle()
}
