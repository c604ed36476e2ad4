package app.launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import common.ShapePart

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

    companion object {
        const val SETTINGS_ACTIVITY = "dralalio.launcher.settings.SettingsActivity"
    }
}
