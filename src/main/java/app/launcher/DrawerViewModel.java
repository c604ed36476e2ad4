/*
 * Gathers the app drawer's context, preferences, two lazy values and its helpers (launcher, task
 * runner, layout store, hidden apps, catalog, clock) into one object. It stores only what its
 * constructor is given and computes nothing itself.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The app drawer's state and the components it reads; the two lazy parts are looked up when first needed. */
public final class DrawerViewModel {
    public final Context context;
    public final SharedPreferences preferences;
    public final LazyValue primaryLazy;
    public final LazyValue secondaryLazy;
    public final AppLauncher appLauncher;
    public final TaskRunner taskRunner;
    public final LayoutStore layoutStore;
    public final HiddenApps hiddenApps;
    public final AppCatalog appCatalog;
    public final Clock clock;

    /**
     * Each argument is kept as given, with no null checks, so a null passed in comes back out of
     * the matching field.
     */
    public DrawerViewModel(Context context, SharedPreferences preferences, LazyValue primaryLazy, LazyValue secondaryLazy, AppLauncher appLauncher, TaskRunner taskRunner, LayoutStore layoutStore, HiddenApps hiddenApps, AppCatalog appCatalog, Clock clock) {
        this.context = context;
        this.preferences = preferences;
        this.primaryLazy = primaryLazy;
        this.secondaryLazy = secondaryLazy;
        this.appLauncher = appLauncher;
        this.taskRunner = taskRunner;
        this.layoutStore = layoutStore;
        this.hiddenApps = hiddenApps;
        this.appCatalog = appCatalog;
        this.clock = clock;
    }
}
