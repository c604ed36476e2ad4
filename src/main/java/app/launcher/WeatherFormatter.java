package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import java.util.Locale;

/** Writes forecast values as the calendar list shows them. */
public final class WeatherFormatter {
    public static final WeatherFormatterCompanion Companion = new WeatherFormatterCompanion();

    private WeatherFormatter() {
    }

    /** Whole degrees. */
    public static String formatTemperature(float temperature) {
        // Math.round rounds half up: 21.5 gives 22, and -0.5 gives 0.
        return Math.round(temperature) + "\u00b0";
    }

    /**
     * The precipitation in millimetres; null when none is expected. Precipitation that is not the
     * point's main weather is set in brackets.
     */
    public static String formatDetail(float precipitation, boolean emphasized) {
        // Amounts below 0.05 would print as "0.0 mm", so they count as none.
        if (precipitation < 0.05f) {
            return null;
        }
        // Uses the device locale, so the decimal mark may be a comma, as in "1,2 mm".
        String amount = String.format(Locale.getDefault(), "%.1f mm", precipitation);
        return emphasized ? amount : "(" + amount + ")";
    }

    /** The icon of a condition. */
    public static Integer iconFor(WeatherCondition condition) {
        // A null condition throws NullPointerException in the switch.
        switch (condition) {
            case CLEAR:
                return R.drawable.ic_weather_clear;
            case CLOUDY:
                return R.drawable.ic_weather_cloudy;
            case RAIN:
                return R.drawable.ic_weather_rain;
            case SNOW:
                return R.drawable.ic_weather_snow;
            case THUNDERSTORM:
                return R.drawable.ic_weather_thunderstorm;
            default:
                // Conditions without an icon give null, and callers must handle that.
                return null;
        }
    }

    public static int conditionCategory(WeatherCondition condition) {
        return condition.category;
    }
}
