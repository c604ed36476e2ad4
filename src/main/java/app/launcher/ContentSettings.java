package app.launcher;

import android.content.SharedPreferences;

import java.util.Collection;

/**
 * The usage breaker's settings: whether the device offers it, the apps it watches, its preview
 * picture, the preference that switches it, and what it falls back to (null for nothing).
 */
public final class ContentSettings {
    public final DeviceStateProvider deviceState;
    /**
     * Stored as given, not copied; the elements are untyped.
     */
    public final Collection selectedApps;
    public final Object previewUri;
    /**
     * The key in prefs of the preference that switches the usage breaker.
     */
    public final String toggleKey;
    /**
     * May be null, meaning there is nothing to fall back to.
     */
    public final Object fallback;
    public final SharedPreferences prefs;
    /** Opens the picking of the watched apps. */
    public final Runnable onSelectApps;

    public ContentSettings(DeviceStateProvider deviceState, Collection selectedApps, Object previewUri, String toggleKey,
                           Object fallback, SharedPreferences prefs, Runnable onSelectApps) {
        this.deviceState = deviceState;
        this.selectedApps = selectedApps;
        this.previewUri = previewUri;
        this.toggleKey = toggleKey;
        this.fallback = fallback;
        this.prefs = prefs;
        this.onSelectApps = onSelectApps;
    }
}
