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
    /**
     * Keyed by app widget id. Calling create again for an id replaces its view.
     */
    public final SparseArray<AppWidgetHostView> views = new SparseArray<>();

    public WidgetFactoryImpl(Context context, AppWidgetHost host) {
        this.context = context;
        this.host = host;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
        // The widgets' updates reach their views while the host listens.
        host.startListening();
    }

    /**
     * An id allocated on the launcher's host, with the provider's widget bound to it when the
     * system lets the launcher bind it; otherwise the id has no provider, which create tells.
     */
    public int bind(AppWidgetProviderInfo provider) {
        int id = host.allocateAppWidgetId();
        // The result is ignored. When binding is not allowed, the id stays unbound and create
        // throws for it.
        appWidgetManager.bindAppWidgetIdIfAllowed(id, provider.getProfile(), provider.provider, null);
        // If no widget is placed with this id, callers must pass it to delete, or it stays
        // allocated on the host.
        return id;
    }

    /** Gives an id back to the host, as no widget was placed with it. */
    public void delete(int appWidgetId) {
        host.deleteAppWidgetId(appWidgetId);
    }

    @Override
    public void create(int appWidgetId) {
        // Null when the id has no bound provider.
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
        if (info == null) {
            throw new WidgetCreationException("App widget " + appWidgetId + " has no provider");
        }
        // The view is made on the host that allocated the id, so that host's listening delivers
        // its updates.
        views.put(appWidgetId, host.createView(context, appWidgetId, info));
    }
}
