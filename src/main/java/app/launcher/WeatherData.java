package app.launcher;

import java.util.List;

/** A forecast: when it was made, the last day it covers and its minutely, hourly and daily points. */
public final class WeatherData {
    public final long timestamp;
    public final long cutoff;
    public final List minutely;
    public final List hourly;
    public final List daily;

    /**
     * The lists are stored as passed, not copied, so later changes to them show through here.
     */
    public WeatherData(long timestamp, long cutoff, List minutely, List hourly, List daily) {
        this.timestamp = timestamp;
        this.cutoff = cutoff;
        this.minutely = minutely;
        this.hourly = hourly;
        this.daily = daily;
    }
}
