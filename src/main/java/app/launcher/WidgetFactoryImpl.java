package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.SparseArray;

import dralalio.launcher.widget.WidgetCreationException;

/** Makes widget views through the launcher's AppWidgetHost and keeps them by id for the workspace. */
public final class WidgetFactoryImpl implements AppWidgetFactory {
    private final Context context;
    private final AppWidgetHost host;
    public final AppWidgetManager appWidgetManager;
    public final SparseArray<AppWidgetHostView> views = new SparseArray<>();

    public WidgetFactoryImpl(Context context, AppWidgetHost host) {
        this.context = context;
        this.host = host;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    @Override
    public void create(int appWidgetId) {
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
        if (info == null) {
            throw new WidgetCreationException("App widget " + appWidgetId + " has no provider");
        }
        views.put(appWidgetId, host.createView(context, appWidgetId, info));
    }
}
