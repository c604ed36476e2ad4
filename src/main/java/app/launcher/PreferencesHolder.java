/*
 * Groups a coroutine scope, a SharedPreferences instance and a DatabaseHolder of settings into one
 * object whose references can't be reassigned. It only stores them.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final DatabaseHolder settings;

    public PreferencesHolder(CoroutineScope coroutineScope, SharedPreferences sharedPreferences, DatabaseHolder databaseHolder) {
        this.scope = coroutineScope;
        this.preferences = sharedPreferences;
        this.settings = databaseHolder;
    }
}
