package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the icon of every app the home screen lists from an icon source ahead of its first
 * draw, off the main thread, so the icons are at hand when the list binds.
 */
class IconPreloader(private val context: Context, private val source: IconSource) : SuspendWorker {
    /** The icons read by the last load, by component. */
    @Volatile
    var icons: Map<ComponentName, Drawable> = emptyMap()
        private set

    override suspend fun doWork() = load()

    suspend fun load() {
        // The whole map is swapped in one volatile write, so readers see either the old map or the
        // new one, never a partial one.
        icons = withContext(Dispatchers.IO) {
            val launchable = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // associate keeps the last icon for a component that is listed twice.
            context.packageManager.queryIntentActivities(launchable, 0).associate {
                val component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                // A null profile and density 0 ask for this user's icon at the screen's density.
                component to source.getIcon(component, null, 0)
            }
        }
    }
}
