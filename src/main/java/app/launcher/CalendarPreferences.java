/*
 * Reads and writes one boolean in the given SharedPreferences under a fixed key; until true is
 * stored, the agenda counts as off.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The calendar's settings: whether tapping the date opens the agenda. */
public final class CalendarPreferences {
    public static final String KEY_AGENDA_ENABLED = "dralalio.launcher.key.CALENDAR_AGENDA_ENABLED";

    public final SharedPreferences prefs;

    public CalendarPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isAgendaEnabled() {
        return prefs.getBoolean(KEY_AGENDA_ENABLED, false);
    }

    public void setAgendaEnabled(boolean enabled) {
        // apply() updates the in-memory preferences at once and writes to storage in the
        // background, so an isAgendaEnabled() call right after already sees the new value.
        prefs.edit().putBoolean(KEY_AGENDA_ENABLED, enabled).apply();
    }
}
