package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What every screen controller is built from; the details host and its callbacks are resolved
 * on first use.
 */
public final class AppComponents {
    /**
     * Held as LazyValue, so the details host and its callbacks are built when first read, not when
     * the components are.
     */
    public final LazyValue detailsHost;
    public final LazyValue detailsCallbacks;
    public final Context context;
    public final SharedPreferences preferences;
    public final ColorPaletteBinder palette;
    public final CoroutineContextHolder registry;
    public final ControllerHost host;
    public final ThemeSpec themeSpec;
    public final ControllerAdapter adapter;
    public final ScopeSource scopeSource;

    /**
     * Every part is kept as given; none is checked for null, so a missing one fails only where it
     * is used.
     */
    public AppComponents(LazyValue detailsHost, LazyValue detailsCallbacks, Context context,
                         SharedPreferences preferences, ColorPaletteBinder palette,
                         CoroutineContextHolder registry, ControllerHost host, ThemeSpec themeSpec,
                         ControllerAdapter adapter, ScopeSource scopeSource) {
        this.detailsHost = detailsHost;
        this.detailsCallbacks = detailsCallbacks;
        this.context = context;
        this.preferences = preferences;
        this.palette = palette;
        this.registry = registry;
        this.host = host;
        this.themeSpec = themeSpec;
        this.adapter = adapter;
        this.scopeSource = scopeSource;
    }
}
