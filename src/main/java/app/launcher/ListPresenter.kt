package app.launcher

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * A list screen's presenter: it builds its header, rows and banner, and hands them to its screen
 * each time notifyUpdate is called.
 */
abstract class ListPresenter(val host: PresenterHost, val screenType: ScreenType) {
    val context: Context = host.context
    val scope: CoroutineScope get() = host.scope
    val config: Any? get() = host.config
    val listConfig: Any? get() = host.listConfig
    val appsModel: Any? get() = host.appsModel

    /** The rows last shown. */
    var items: List<Any?> = emptyList()
        private set

    // buildItems runs on the caller's thread here, so it is handed no suspended call.
    private val direct = object : IconContinuation {}

    open fun onStart() {}

    abstract fun buildHeader(): HeaderInfo

    abstract fun getBanner(): ActionItem2?

    /** The rows, as an ItemListResult. */
    abstract fun buildItems(continuation: IconContinuation): Any

    abstract fun onViewClicked(view: View)

    fun listView() = host.listView

    fun notifyUpdate() {
        // The cast assumes every subclass returns an ItemListResult from buildItems; any other
        // type throws ClassCastException here.
        val rows = buildItems(direct) as ItemListResult
        // items is set before buildHeader, getBanner and show run, so each of them already sees
        // this pass's rows.
        items = rows.items
        host.show(buildHeader(), rows, getBanner())
    }
}
