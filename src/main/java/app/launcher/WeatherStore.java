package app.launcher;

import android.content.SharedPreferences;
import android.location.Location;

/** Keeps the last forecast in the settings, for the home screen to show. */
public final class WeatherStore {
    public static final String PLACE_KEY = "dralalio.launcher.key.WEATHER_PLACE";
    public static final String TEMPERATURE_KEY = "dralalio.launcher.key.WEATHER_TEMPERATURE";
    public static final String CONDITION_KEY = "dralalio.launcher.key.WEATHER_CONDITION";
    /** Whether the home screen animates the forecast in when it next shows it. */
    public static final String ANIMATE_KEY = "dralalio.launcher.key.WEATHER_ANIMATE";
    /** The place the forecast is for, as WeatherTracker also keeps a place set by hand. */
    public static final String LATITUDE_KEY = "dralalio.launcher.key.WEATHER_LATITUDE";
    public static final String LONGITUDE_KEY = "dralalio.launcher.key.WEATHER_LONGITUDE";

    private final SharedPreferences preferences;

    public WeatherStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void save(LocalForecast forecast, boolean animate) {
        // A single apply, so all keys change together. The write to disk happens asynchronously.
        preferences.edit()
                .putString(PLACE_KEY, forecast.locationName())
                .putFloat(TEMPERATURE_KEY, (float) forecast.temperature)
                .putString(CONDITION_KEY, forecast.condition)
                .putString(LATITUDE_KEY, Double.toString(forecast.latitude))
                .putString(LONGITUDE_KEY, Double.toString(forecast.longitude))
                .putBoolean(ANIMATE_KEY, animate)
                .apply();
    }

    /** The kept forecast as the home screen shows it: temperature, condition and place; null before the first. */
    public String summary() {
        // The place shows whether any forecast was ever saved. The other keys fall back to their
        // defaults.
        String place = preferences.getString(PLACE_KEY, null);
        if (place == null) return null;
        // For example, 21.6, "Clear" and "Town" give "22° Clear · Town".
        return WeatherFormatter.formatTemperature(preferences.getFloat(TEMPERATURE_KEY, 0f)) + " "
                + preferences.getString(CONDITION_KEY, "") + " \u00b7 " + place;
    }

    /** The place the weather is shown for (found or set by hand); null until there is one. */
    public Location place() {
        // Kept as strings so the doubles keep full precision; putFloat would round them.
        String latitude = preferences.getString(LATITUDE_KEY, null);
        String longitude = preferences.getString(LONGITUDE_KEY, null);
        // Both are needed. WeatherTracker writes the same keys, so a place set by hand shows here
        // too.
        if (latitude == null || longitude == null) return null;
        // A place, not a fix: it has no provider.
        Location place = new Location("");
        // A stored value that is not a number throws NumberFormatException.
        place.setLatitude(Double.parseDouble(latitude));
        place.setLongitude(Double.parseDouble(longitude));
        return place;
    }
}
