package app.launcher;

import android.location.Address;

/** The weather at a place: its address when one was found, the server's name for it, and the forecast. */
public final class LocalForecast {
    public final Address address;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final double temperature;
    public final String condition;

    public LocalForecast(Address address, String name, double latitude, double longitude, double temperature,
            String condition) {
        this.address = address;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.temperature = temperature;
        this.condition = condition;
    }

    /**
     * Gives the server's name, not the address, even when an address was found.
     */
    public String locationName() {
        return name;
    }
}
