package app.launcher;

/** Drives the weather shown on the home screen; tracker keeps the place it is shown for. */
public abstract class WeatherController {
    public final ForecastCache tracker;

    protected WeatherController(ForecastCache tracker) {
        this.tracker = tracker;
    }

    /** Loads the weather again, as a prompt's button asks. */
    public abstract void refresh();
}
