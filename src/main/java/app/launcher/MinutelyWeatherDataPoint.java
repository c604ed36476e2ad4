package app.launcher;

/**
 * A stretch of the next hour's weather, from time to end: its icon, temperature and
 * precipitation; isMain marks the stretch the hour's weather is about (the rain, when it rains).
 */
public final class MinutelyWeatherDataPoint {
    public final long time;
    public final long end;
    public final int icon;
    public final float temperature;
    public final float precipitation;
    public final boolean isMain;

    /**
     * Values are stored as given; nothing checks that end follows time.
     */
    public MinutelyWeatherDataPoint(long time, long end, int icon, float temperature, float precipitation, boolean isMain) {
        this.time = time;
        this.end = end;
        this.icon = icon;
        this.temperature = temperature;
        this.precipitation = precipitation;
        this.isMain = isMain;
    }
}
