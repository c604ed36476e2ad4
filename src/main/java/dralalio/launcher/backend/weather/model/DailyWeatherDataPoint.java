package dralalio.launcher.backend.weather.model;

/** A day's forecast: the day's start, its sunrise and sunset (in seconds) and its low and high. */
public final class DailyWeatherDataPoint {
    public final long day;
    public final long sunrise;
    public final long sunset;
    public final float minTemperature;
    public final float maxTemperature;

    /**
     * Stored as given; nothing checks that sunrise is before sunset or that the low is not above
     * the high.
     */
    public DailyWeatherDataPoint(long day, long sunrise, long sunset, float minTemperature, float maxTemperature) {
        this.day = day;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }
}
