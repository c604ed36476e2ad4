package dralalio.launcher.backend.weather.model;

/** The weather of a forecast point; category 1 is dry weather, 2 wet. */
public enum WeatherCondition {
    CLEAR(1),
    CLOUDY(1),
    RAIN(2),
    SNOW(2),
    THUNDERSTORM(2);

    /**
     * These constants use only 1 (dry) and 2 (wet).
     */
    public final int category;

    WeatherCondition(int category) {
        this.category = category;
    }
}
