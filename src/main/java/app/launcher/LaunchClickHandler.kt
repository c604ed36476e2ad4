package app.launcher

import android.app.Activity
import android.content.Intent

/** Starts intent from a section's row; outside an activity it opens in a task of its own. */
class LaunchClickHandler(@JvmField val folder: FolderItemBase, @JvmField val intent: Intent) : ActionFunction {
    override fun invoke(arg: Any?): Any? {
        val context = folder.context
        // Copied so the flag below never lands on the held intent, which every later click starts
        // again.
        val launch = Intent(intent)
        // Starting an activity from a context that is not an activity needs NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
        return null
    }
}
