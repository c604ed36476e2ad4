package app.launcher;

/** A tap on the weather. */
public interface WeatherEvent {
}
