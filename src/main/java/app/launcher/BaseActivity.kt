package app.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import common.ShapePart
import dralalio.launcher.theming.ThemeSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base of the launcher's activities: starts the dependency container before any screen
 * inflates views that resolve from it, and gives each screen its kind and containers.
 */
abstract class BaseActivity : Activity() {
    /** The system's keyboard service, through which the screen shows and hides the keyboard. */
    val inputMethodManager: android.view.inputmethod.InputMethodManager
        get() = getSystemService(android.view.inputmethod.InputMethodManager::class.java)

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

    /**
     * The system UI visibility flags the screen lays itself out with, applied to the decor view
     * after onCreate and with each status bar change. They replace the layout and hiding flags;
     * others, such as light bars, are kept.
     */
    open val systemUiFlags: Int
        get() = 0

    /**
     * Back presses come here first; true means the screen handled it, false lets the activity
     * finish as usual.
     */
    open fun onBackNavigation(): Boolean = false

    /**
     * Whether the window keeps its content clear of the system bars. A screen that returns false
     * is laid out under them and applies the insets itself (before R, its systemUiFlags say how
     * far it extends).
     */
    open fun applyDefaultInsets(): Boolean = true

    /** The app's default preferences, opened on first use. */
    val preferencesLazy: LazyValue = Lazies.create(3) { PreferenceManager.getDefaultSharedPreferences(this) }

    /** The scrim behind the status bar, keeping the bar's icons readable; null when none. */
    var topScrimView: View? = null

    /** Whether the system bars draw dark icons on this screen's light background. */
    var isLightSystemUi = false

    /** Whether the status bar is hidden, as last applied. */
    var statusBarHidden = false

    /** The pending step of hiding the status bar; cancelled when the bar is shown again. */
    var statusBarJob: Job? = null

    /**
     * The observers of this activity's lifecycle events, dropped when it is destroyed.
     */
    val componentRegistry = ComponentRegistry(this)

    /**
     * Made on the first hostComponents call, with one LifecycleTrace for this activity.
     */
    private val components by lazy { HostComponents(LifecycleTrace()) }

    /** The parts this activity hosts, made once per activity. */
    fun hostComponents(): HostComponents = components

    /**
     * Hides or shows the status bar. A hidden bar comes back for a moment when swiped down. The top
     * scrim only serves the bar, so it goes once the bar has slid away and comes back with it.
     */
    @Suppress("DEPRECATION")
    fun applyStatusBarVisibility(hide: Boolean) {
        // An earlier hide's pending step is dropped first, so it cannot hide the scrim after the
        // bar is shown again.
        statusBarJob?.cancel()
        statusBarJob = null
        if (hide) {
            // FLAG_FULLSCREEN is set on every version; from R on, the insets controller hides the
            // bar as well.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            if (controller != null) {
                if (hide) {
                    // A swipe brings the hidden bar back for a moment, and then it hides again.
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    controller.hide(WindowInsets.Type.statusBars())
                } else {
                    controller.show(WindowInsets.Type.statusBars())
                }
            }
        }
        // Reapplied after each change, so systemUiFlags stays on the decor view.
        applySystemUiFlags()
        if (hide) {
            statusBarJob = AndroidUtils.lifecycleScope(this).launch {
                // The scrim goes only after the bar has slid away, so it does not vanish ahead of
                // it.
                delay(SystemUi.SLIDE_MILLIS)
                topScrimView?.visibility = View.INVISIBLE
            }
        } else {
            // Shown at once, since the bar comes back straight away.
            topScrimView?.visibility = View.VISIBLE
        }
    }

    @Suppress("DEPRECATION")
    private fun applySystemUiFlags() {
        val decor = window.decorView
        // Only LAYOUT_FLAGS bits are cleared before systemUiFlags is added. A light-bar bit
        // already set stays. Bits of systemUiFlags outside LAYOUT_FLAGS are never cleared here.
        decor.systemUiVisibility = (decor.systemUiVisibility and SystemUi.LAYOUT_FLAGS.inv()) or systemUiFlags
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After onCreate, so a screen's window features are requested before the decor exists.
        if (!applyDefaultInsets() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Before R this call is skipped, and systemUiFlags alone sets how far the screen
            // extends.
            window.setDecorFitsSystemWindows(false)
        }
        // The decor exists by now, so the flags have a view to land on.
        applySystemUiFlags()
    }

    @Deprecated("Back presses reach onBackNavigation first, then the screen's own back step")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // applyFilter runs only when onBackNavigation returns false, and the activity finishes
        // only when both return false.
        if (!onBackNavigation() && !applyFilter()) super.onBackPressed()
    }

    /**
     * LAYOUT_FLAGS includes the immersive flags, so a screen that stops asking for them loses
     * them.
     */
    private object SystemUi {
        // How long the status bar takes to slide away.
        const val SLIDE_MILLIS = 300L

        // The layout and hiding flags a screen sets through systemUiFlags; the rest are left.
        @Suppress("DEPRECATION")
        const val LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /** Writes each lifecycle step of its activity to the trace. */
    private class LifecycleTrace : Application.ActivityLifecycleCallbacks {
        /**
         * Each callback only writes its step's name; the activity and bundle are not read.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
            Tracing.tracer.trace("onCreate")
        override fun onActivityStarted(activity: Activity) = Tracing.tracer.trace("onStart")
        override fun onActivityResumed(activity: Activity) = Tracing.tracer.trace("onResume")
        override fun onActivityPaused(activity: Activity) = Tracing.tracer.trace("onPause")
        override fun onActivityStopped(activity: Activity) = Tracing.tracer.trace("onStop")
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
            Tracing.tracer.trace("onSaveInstanceState")
        override fun onActivityDestroyed(activity: Activity) = Tracing.tracer.trace("onDestroy")
    }

    /** The theme the screens take their style and palette from, one for the app in the container. */
    val wallpaperSource: Any by lazy { LauncherUtils.koin(this).get(ThemeSource::class, null, null) }

    /**
     * The container must be running before super.onCreate, because views inflated there resolve
     * from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Views such as ButtonDefaultBackground resolve from the container while inflating.
        if (ShapePart.koinApplication == null) {
            // Only the first activity starts the container; later ones find it already set.
            LauncherModules.initialize(this)
        }
        super.onCreate(savedInstanceState)
        // The dialogs put in this screen's queue are drawn over it.
        DialogRenderer.attach(this, database)
    }

    /** Opens the settings screen. */
    fun launchSettingsScreen() {
        // The class is looked up by name inside this app's package.
        startActivity(Intent().setClassName(this, SETTINGS_ACTIVITY))
    }

    /** Shows this screen's dialogs one request at a time. */
    val database: AppDatabase = AppDatabase()

    /** Where this activity is in its lifecycle, for work that runs only while it is started. */
    val lifecycle: ActivityLifecycle = ActivityLifecycle(this)

    // The settings screen's parts: its theme component, its details panel and its back step.
    /** The app's component the screens read their theme state from: the container's ThemeSource. */
    val appComponent: Any
        get() = wallpaperSource

    /** The details panel shown beside the settings; one for the app, kept in the container. */
    val detailsHost: DetailsHost
        get() = LauncherUtils.koin(this).get(DetailsHost::class, null, null) as DetailsHost

    /** Steps back within the screen; false when there is nothing left, so back closes it. */
    open fun applyFilter(): Boolean = false

    companion object {
        /**
         * A class name outside this package, so the settings screen must be packaged in this app.
         */
        const val SETTINGS_ACTIVITY = "dralalio.launcher.settings.SettingsActivity"
    }
}
