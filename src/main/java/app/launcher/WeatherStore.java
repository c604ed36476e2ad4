package app.launcher;

import android.content.SharedPreferences;

/** Keeps the last forecast in the settings, for the home screen to show. */
public final class WeatherStore {
    public static final String PLACE_KEY = "dralalio.launcher.key.WEATHER_PLACE";
    public static final String TEMPERATURE_KEY = "dralalio.launcher.key.WEATHER_TEMPERATURE";
    public static final String CONDITION_KEY = "dralalio.launcher.key.WEATHER_CONDITION";
    /** Whether the home screen animates the forecast in when it next shows it. */
    public static final String ANIMATE_KEY = "dralalio.launcher.key.WEATHER_ANIMATE";

    private final SharedPreferences preferences;

    public WeatherStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void save(LocalForecast forecast, boolean animate) {
        preferences.edit()
                .putString(PLACE_KEY, forecast.locationName())
                .putFloat(TEMPERATURE_KEY, (float) forecast.temperature)
                .putString(CONDITION_KEY, forecast.condition)
                .putString("dralalio.launcher.key.WEATHER_LATITUDE", Double.toString(forecast.latitude))
                .putString("dralalio.launcher.key.WEATHER_LONGITUDE", Double.toString(forecast.longitude))
                .putBoolean(ANIMATE_KEY, animate)
                .apply();
    }
}
