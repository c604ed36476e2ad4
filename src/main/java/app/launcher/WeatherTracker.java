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
        // A missing key reads as off.
        return preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
    }

    /** Keeps the place the weather is shown for; manual marks one the user typed in. */
    public void update(WeatherRequest request, boolean manual) {
        // Writes WeatherStore's keys, so the next saved forecast overwrites this place with the
        // forecast's own. The manual flag stays until the next update.
        preferences.edit()
                .putString(WeatherStore.LATITUDE_KEY, Double.toString(request.latitude))
                .putString(WeatherStore.LONGITUDE_KEY, Double.toString(request.longitude))
                .putBoolean("dralalio.launcher.key.WEATHER_MANUAL_LOCATION", manual)
                .apply();
    }
}
