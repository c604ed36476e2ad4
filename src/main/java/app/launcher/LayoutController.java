/*
 * Bundles what changing the home screen's layout needs into final fields that the constructor sets
 * once; it has no methods, so callers reach these collaborators directly through the fields.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Changes the home screen's layout. */
public final class LayoutController {
    public final SharedPreferences preferences;
    public final ActionHelper actions;
    public final Backend backend;
    public final Layout layout;
    public final AppScope scope;
    public final EventDispatcher events;

    /**
     * Stores each argument as given; nothing here checks for null.
     */
    public LayoutController(SharedPreferences preferences, ActionHelper actions, Backend backend, Layout layout, AppScope scope, EventDispatcher events) {
        this.preferences = preferences;
        this.actions = actions;
        this.backend = backend;
        this.layout = layout;
        this.scope = scope;
        this.events = events;
    }
}
