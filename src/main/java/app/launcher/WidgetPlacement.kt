package app.launcher

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Puts a widget of the provider on the home list, for an app's pin request and the details' add
 * row: an id allocated on the launcher's widget host is bound to the provider, the widget's view
 * is made by WidgetCreationCoroutine (which tells the user when it can't be), and the model holds
 * the widget, which the home list shows. The widget's id; INVALID_APPWIDGET_ID, with nothing
 * placed and the id given back, when the system let the launcher bind none of the provider's
 * widgets.
 */
suspend fun placeWidget(context: Context, provider: AppWidgetProviderInfo): Int {
    val koin = LauncherUtils.koin(context)
    // The implementation is needed for bind, views and delete, which this function uses besides
    // the AppWidgetFactory type.
    val factory = koin.get(AppWidgetFactory::class, null, null) as WidgetFactoryImpl
    // Allocates an id on the launcher's widget host and binds it to the provider before any view
    // exists.
    val id = factory.bind(provider)
    val widget = AppItem(WidgetModel(id, provider.provider, provider.profile,
        provider.loadLabel(context.packageManager)), context.applicationContext)
    // Runs to its end before the check below. When the view can't be made, the user is told here,
    // not by the caller.
    WidgetCreationCoroutine(DetailsPresenter(widget, factory, DefaultErrorHandler(context))).invoke()
    // No view means the widget was not made. The id goes back to the host so none is left
    // allocated with nothing placed.
    if (factory.views.get(id) == null) {
        factory.delete(id)
        return AppWidgetManager.INVALID_APPWIDGET_ID
    }
    (koin.get(LauncherModel::class, null, null) as LauncherModel).putWidget(widget)
    (koin.get(DataSourceImpl::class, null, null) as DataSourceImpl).refresh()
    return id
}

/** The details' add row: places the widget from the details' scope. */
fun addWidget(scope: CoroutineScope, context: Context, provider: AppWidgetProviderInfo) {
    // The returned id is dropped. Cancelling the scope cancels a placement still running.
    scope.launch { placeWidget(context, provider) }
}
