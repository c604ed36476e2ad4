/*
 * Holds the updater, preferences, event dispatcher and app scope that keeping the launcher's data
 * in step works with, each set once by the constructor.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Keeps the launcher's data in step through its updater. */
public final class SyncManager {
    public final Updater updater;
    public final SharedPreferences preferences;
    public final EventDispatcher events;
    public final AppScope scope;

    public SyncManager(Updater updater, SharedPreferences preferences, EventDispatcher events, AppScope scope) {
        this.updater = updater;
        this.preferences = preferences;
        this.events = events;
        this.scope = scope;
    }
}
