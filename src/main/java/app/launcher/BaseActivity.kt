package app.launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import common.ShapePart
import dralalio.launcher.theming.ThemeSource

/**
 * The base of the launcher's activities: starts the dependency container before any screen
 * inflates views that resolve from it, and gives each screen its kind and containers.
 */
abstract class BaseActivity : Activity() {
    /** Which screen this is. */
    open val collectionType: CollectionType
        get() = CollectionType.NONE

    /** Which activity this is for the parts that follow its lifecycle; null when none does. */
    open val lifecycleScope: ActivityKind?
        get() = null

    /** The view group the screen's content is laid out in. */
    open val rootContainer: ViewGroup
        get() = findViewById(android.R.id.content)!!

    /** The view group that holds the screen's own content; the root container unless named. */
    open val contentContainer: ViewGroup
        get() = rootContainer

    /** The theme the screens take their style and palette from, one for the app in the container. */
    val wallpaperSource: Any by lazy { LauncherUtils.koin(this).get(ThemeSource::class, null, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Views such as ButtonDefaultBackground resolve from the container while inflating.
        if (ShapePart.koinApplication == null) {
            LauncherModules.initialize(this)
        }
        super.onCreate(savedInstanceState)
    }

    /** Opens the settings screen. */
    fun launchSettingsScreen() {
        startActivity(Intent().setClassName(this, SETTINGS_ACTIVITY))
    }

    /** Where this activity is in its lifecycle, for work that runs only while it is started. */
    val lifecycle: ActivityLifecycle = ActivityLifecycle(this)

    companion object {
        const val SETTINGS_ACTIVITY = "dralalio.launcher.settings.SettingsActivity"
    }
}
