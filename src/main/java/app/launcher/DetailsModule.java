/*
 * Gathers, for one activity, the values a DetailsPresenter's long constructor takes. The caller
 * supplies the scope holder, widget factory, favorites and licence settings, and the
 * activity-bound helpers are built from the activity. Since the fields are final, those fixed at
 * null stay null for the module's whole life.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;

/**
 * What a details screen and its presenter work with, made for one activity. The dependencies
 * that no action of the screen reads yet are left null until an action needs them.
 */
public final class DetailsModule {
    public final Context appContext;
    public final CoroutineScopeHolder coroutineScopeHolder;
    public final Object actionProvider = null;
    public final ShortcutExecutor shortcutExecutor;
    public final AppWidgetFactory widgetFactory;
    public final Object labelProvider = null;
    public final Object itemBinder = null;
    public final Object appDatabase = null;
    public final Object deviceInfoProvider;
    public final Object handleProvider = null;
    public final Object userProfileCache = null;
    public final Object extraProvider = null;
    public final Object prefs = null;
    public final Object coroutineScope = null;
    /** The favorites, which decide whether an item's favorites entry shows. */
    public final Object databaseHolder;
    public final Object textFormatter = null;
    public final Object sectionBuilder = null;
    public final Object itemSorter = null;
    public final Object visibilityRule = null;
    public final Object lifecycleRef = null;
    public final Object extrasProvider = null;
    public final DefaultErrorHandler errorSnackbar;
    public final ClickContext clickContext;
    public final Object themeProvider = null;
    public final ActionItemFactory actionItemFactory;
    /**
     * Made new for each module, not passed in by the caller.
     */
    public final ArchiveChecker archiveChecker = new ArchiveChecker();

    /**
     * Favorites and licence are not kept as fields of their own: favorites is kept as
     * databaseHolder, and licence only inside the device info provider.
     */
    public DetailsModule(Activity activity, CoroutineScopeHolder scopeHolder, AppWidgetFactory widgetFactory,
            FeedDao favorites, SettingsProvider licence) {
        // The application's context, not the activity's, so it lives as long as the process.
        this.appContext = activity.getApplicationContext();
        this.coroutineScopeHolder = scopeHolder;
        this.shortcutExecutor = new ShortcutExecutor(activity);
        this.widgetFactory = widgetFactory;
        // Code that reads the licence settings must go through this provider.
        this.deviceInfoProvider = new DefaultDeviceInfoProvider(licence);
        this.databaseHolder = favorites;
        // These helpers and the shortcut executor take the activity itself, not appContext.
        this.errorSnackbar = new DefaultErrorHandler(activity);
        this.clickContext = new ClickContext(activity);
        this.actionItemFactory = new ActionItemFactory(activity);
    }
}
