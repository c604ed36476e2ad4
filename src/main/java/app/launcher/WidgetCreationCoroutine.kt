/*
 * Coroutine body that creates the widget for the presenter's app item and passes any
 * WidgetCreationException to the presenter's error handler.
 */
package app.launcher

import dralalio.launcher.widget.WidgetCreationException

class WidgetCreationCoroutine(private val host: DetailsPresenter) {
    suspend fun invoke() {
        try {
            val item = host.item as AppItem
            (host.widgetFactory as AppWidgetFactory).create(item.widgetId)
        } catch (e: WidgetCreationException) {
            (host.errorHandler as DefaultErrorHandler).handle(e, null)
        }
    }
}
