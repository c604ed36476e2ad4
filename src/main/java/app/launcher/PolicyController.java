/*
 * Holds the preferences, policy, backend, layout, event dispatcher, scope and action helper it is
 * built with, in final fields set once by the constructor; no method here acts on them.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Applies the launcher's policy to its layout. */
public final class PolicyController {
    public final SharedPreferences preferences;
    public final Policy policy;
    public final Backend backend;
    public final Layout layout;
    public final EventDispatcher events;
    public final AppScope scope;
    public final ActionHelper actions;

    /**
     * Takes each reference as given, with no null checks.
     */
    public PolicyController(SharedPreferences preferences, Policy policy, Backend backend, Layout layout, EventDispatcher events, AppScope scope, ActionHelper actions) {
        this.preferences = preferences;
        this.policy = policy;
        this.backend = backend;
        this.layout = layout;
        this.events = events;
        this.scope = scope;
        this.actions = actions;
    }
}
