package dralalio.launcher.backend.weather.model;

import app.launcher.LazyValue;

/** An hour's forecast: its condition (null when unknown), temperature, felt temperature and precipitation. */
public final class HourlyWeatherDataPoint {
    public final long time;
    /**
     * Null when the condition is unknown, so callers must check before reading its category.
     */
    public final WeatherCondition condition;
    public final float temperature;
    /** The felt temperature, worked out when first read. */
    public final LazyValue apparentTemperature;
    public final float precipitation;

    public HourlyWeatherDataPoint(long time, WeatherCondition condition, float temperature, LazyValue apparentTemperature, float precipitation) {
        this.time = time;
        this.condition = condition;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.precipitation = precipitation;
    }

    /**
     * Returns the field as it is, null included.
     */
    public WeatherCondition condition() {
        return condition;
    }
}
