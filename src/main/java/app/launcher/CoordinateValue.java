package app.launcher;

/** A place given by its latitude and longitude in degrees. */
public final class CoordinateValue {
    public final float latitude;
    public final float longitude;

    public CoordinateValue(float latitude, float longitude) {
        // No range is checked here; CoordinateWatcher does that.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
