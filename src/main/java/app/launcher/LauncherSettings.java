/*
 * Bundles the preferences with the device, event, label, icon, palette, scope and action
 * components into one object, built once with all of them and read through public final fields by
 * subclasses and callers.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The launcher's settings and the components they are applied through. */
public class LauncherSettings {
    public final SharedPreferences preferences;
    public final DeviceInfoProvider deviceInfo;
    public final EventDispatcher events;
    public final LabelFormatter labelFormatter;
    public final IconCache iconCache;
    public final Palette palette;
    public final AppScope scope;
    public final ActionHelper actions;

    /**
     * Stores every argument as given, with no null checks; all eight fields are final, so they are
     * set once here and never replaced.
     */
    public LauncherSettings(SharedPreferences preferences, DeviceInfoProvider deviceInfo, EventDispatcher events, LabelFormatter labelFormatter, IconCache iconCache, Palette palette, AppScope scope, ActionHelper actions) {
        this.preferences = preferences;
        this.deviceInfo = deviceInfo;
        this.events = events;
        this.labelFormatter = labelFormatter;
        this.iconCache = iconCache;
        this.palette = palette;
        this.scope = scope;
        this.actions = actions;
    }
}
