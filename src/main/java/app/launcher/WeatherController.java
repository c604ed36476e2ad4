package app.launcher;

/** Drives the weather shown on the home screen. */
public interface WeatherController {
}
