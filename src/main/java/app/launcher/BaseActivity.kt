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

    // The settings screen's parts: its theme component, its details panel and its back step.
    /** The app's component the screens read their theme state from: the container's ThemeSource. */
    val appComponent: Any
        get() = wallpaperSource

    /** The details panel shown beside the settings; one for the app, kept in the container. */
    val detailsHost: DetailsHost
        get() = LauncherUtils.koin(this).get(DetailsHost::class, null, null) as DetailsHost

    /** Steps back within the screen; false when there is nothing left, so back closes it. */
    open fun applyFilter(): Boolean = false

    @Deprecated("The platform's back callback; kept for the SDKs the launcher runs on.")
    override fun onBackPressed() {
        if (!applyFilter()) {
            super.onBackPressed()
        }
    }

    companion object {
        const val SETTINGS_ACTIVITY = "dralalio.launcher.settings.SettingsActivity"
    }
}
