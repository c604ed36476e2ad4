package shared

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.OnApplyWindowInsetsListener
import app.launcher.CollectionType
import app.launcher.LauncherModules
import common.ShapePart
import dralalio.launcher.theming.ThemeManager

/**
 * The base of the launcher's screens that open with a transition from the view that started
 * them: their kind, root container, theme manager and insets listeners; it starts the
 * dependency container and hands the screen its parts from it before the screen is created.
 */
abstract class AbsTransitionActivity : ComponentActivity() {
    abstract val collectionType: CollectionType

    abstract val rootContainer: ViewGroup

    /** The theme settings; read once the screen has its context. */
    val themeSource: Any = ThemeManager(this)

    private val insetsListeners = ArrayList<Pair<OnApplyWindowInsetsListener, InsetsHandler>>()

    /** Shows this screen's dialogs one request at a time. */
    val database: app.launcher.AppDatabase = app.launcher.AppDatabase()

    /** The bounds of the view the screen opens from, as the starting intent gives them. */
    fun fetchEntry(): Lazy<Rect?> = lazy { intent?.sourceBounds }

    /** The listener gets the window's insets through the handler once the screen is created. */
    fun registerInsetsListener(listener: OnApplyWindowInsetsListener, handler: InsetsHandler) {
        // The list is read only in onPostCreate, so a listener registered after that is never
        // attached.
        insetsListeners.add(listener to handler)
    }

    // The views a screen looks up are in its own layout, so they are read as found.
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    override fun onCreate(savedInstanceState: Bundle?) {
        // The container is started only when none exists yet.
        if (ShapePart.koinApplication == null) {
            LauncherModules.initialize(this)
        }
        // Injection precedes super.onCreate, so the screen's parts are set before its creation
        // code reads them.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The dialogs put in this screen's queue are drawn over it.
        app.launcher.DialogRenderer.attach(this, database)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attached after onCreate, once rootContainer and the views the listeners size exist.
        for ((listener, handler) in insetsListeners) handler.attach(listener, rootContainer)
    }
}
