package app.launcher

import android.content.Context
import android.view.View

/**
 * Where an app list comes from: its loader, and the scope its rows' work runs in; the screen that
 * shows the list is set when the list is shown. As the sheet a dialog's button acts on, it also
 * holds the sheet's context and root view, and redraws through refresh.
 */
class AppListSource(@JvmField val appLoader: AppLoader, @JvmField val scope: kotlinx.coroutines.CoroutineScope) {
    /**
     * Reading either before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity
    lateinit var context: Context

    /** The sheet's content, null until it is shown. */
    @JvmField
    var rootView: View? = null

    /** Set by the sheet's host: draws the sheet again from its current state. */
    @JvmField
    var onRefresh: Runnable? = null

    fun refresh() {
        // Does nothing until the host sets onRefresh.
        onRefresh?.run()
    }

    /** Hears when the sheet's work starts; nothing listens unless the host sets it. */
    @JvmField
    var callback: SheetCallback = SheetCallback { }

    /** Set by the sheet's host: closes the sheet. */
    @JvmField
    var onFinish: Runnable? = null

    fun finish() {
        // Does nothing until the host sets onFinish.
        onFinish?.run()
    }
}
