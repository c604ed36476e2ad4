package app.launcher;

/** Drives the weather shown on the home screen. */
public interface WeatherController {
    /** Loads the weather again, as a prompt's button asks. */
    void refresh();
}
