package app.launcher;

/** Where the weather the home screen shows comes from. A component the container resolves by type. */
public interface WeatherSource {
}
