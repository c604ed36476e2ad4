package app.launcher;

import android.content.SharedPreferences;

/** The weather feature's state as its settings keep it. */
public final class WeatherTracker implements ForecastCache {
    public final SharedPreferences preferences;

    public WeatherTracker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether the user turned the weather on; it is off until then. */
    public boolean isWeatherEnabled() {
        return preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
    }
}
