/*
 * Holds a Context and a SharedPreferences together in final fields that the constructor sets once;
 * it adds no behaviour.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class ContextPreferences {
    public final Context context;
    public final SharedPreferences preferences;

    public ContextPreferences(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        this.context = context;
    }
}
