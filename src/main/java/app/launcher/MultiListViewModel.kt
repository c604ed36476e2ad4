package app.launcher

import android.content.Context
import android.view.View
import kotlinx.coroutines.launch

/**
 * A list screen's view model: it loads its rows (loadItems) in the screen's scope and hands them
 * to the screen; its floating button is the done item.
 */
abstract class MultiListViewModel(val host: ScreenHost, val screenType: ScreenType) {
    val appContext: Context = host.context

    /** The screen's layout state; a MutableLayoutState for the list screens. */
    val layoutState: Any? get() = host.layoutState

    /** The hidden apps; a HiddenAppsState. */
    val hiddenApps: Any? get() = host.hiddenApps

    /** The rows of the last load. */
    var items: List<Any> = emptyList()
        /**
         * Only refresh changes items.
         */
        private set

    /** Tapping a row's icon opens the icon editor for that row's item. */
    val editCallback = ActionFunction { item -> host.openEditor(item); null }

    /**
     * A screen whose rows cannot be edited overrides this to return false.
     */
    open fun isEditable(): Boolean = true

    abstract suspend fun loadItems(): ItemsResult

    abstract fun getDoneItem(): ActionItem2

    /**
     * Does nothing unless a screen overrides it.
     */
    open fun onDoneClicked(view: View) {}

    /** Loads the rows again and shows them. */
    fun refresh() {
        // Each call starts a new load; earlier loads are not cancelled, so the last one to finish
        // sets items.
        host.scope.launch {
            val result = loadItems()
            // items is set before the screen shows the result, so it matches what is shown.
            items = result.items
            host.show(result)
        }
    }

    fun close() {
        host.close()
    }
}
