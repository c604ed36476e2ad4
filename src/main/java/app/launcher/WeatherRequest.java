package app.launcher;

/** A place the weather is asked for, in degrees. */
public final class WeatherRequest {
    /**
     * Not range-checked; the values are stored as given.
     */
    public final double latitude;
    public final double longitude;

    public WeatherRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
