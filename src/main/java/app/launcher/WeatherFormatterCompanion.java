package app.launcher;

/** The companion of WeatherFormatter. */
public final class WeatherFormatterCompanion {
}
