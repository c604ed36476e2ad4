package app.launcher;

import android.location.Address;

/** A place the weather is shown for: its address when one was found, and its name. */
public final class WeatherLocation {
    public final Address address;
    public final String name;
    public final double latitude;
    public final double longitude;

    public WeatherLocation(Address address, String name, double latitude, double longitude) {
        this.address = address;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The name, or the coordinates for a place without one. */
    public String getDisplayName() {
        // ROOT keeps the dot as the decimal mark: 10.5 and -3.25 give "10.5000, -3.2500".
        return name != null ? name : String.format(java.util.Locale.ROOT, "%.4f, %.4f", latitude, longitude);
    }
}
