package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserManager;

import dralalio.launcher.theming.ThemeSource;

/** What every app list screen is built with: the app's context, settings and shared stores. */
public final class BaseDependencies {
    public final Context context;
    public final SharedPreferences preferences;
    public final AppRepositoryImpl appRepository;
    public final IconCache iconCache;
    public final UserManager userManager;
    public final LayoutMetrics layoutStore;
    public final ThemeSource themeStore;
    public final AppWidgetFactory widgetStore;
    public final SearchState searchStore;
    public final EventDispatcher eventBus;

    public BaseDependencies(Context context, SharedPreferences preferences, AppRepositoryImpl appRepository,
            IconCache iconCache, UserManager userManager, LayoutMetrics layoutStore, ThemeSource themeStore,
            AppWidgetFactory widgetStore, SearchState searchStore, EventDispatcher eventBus) {
        this.context = context;
        this.preferences = preferences;
        this.appRepository = appRepository;
        this.iconCache = iconCache;
        this.userManager = userManager;
        this.layoutStore = layoutStore;
        this.themeStore = themeStore;
        this.widgetStore = widgetStore;
        this.searchStore = searchStore;
        this.eventBus = eventBus;
    }
}
