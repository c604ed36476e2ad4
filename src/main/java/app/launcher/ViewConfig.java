package app.launcher;

import android.content.SharedPreferences;

/** How the app lists are sorted, as the settings keep it; selection screens hold it for their rows. */
public class ViewConfig {
    /**
     * Nothing is read at construction; each reader gets the settings current at that moment.
     */
    public final SharedPreferences preferences;

    public ViewConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
