package app.launcher;

import android.content.Context;

/**
 * Drives the weather shown on the home screen; context is where it starts the weather app from,
 * tracker keeps the place it is shown for.
 */
public abstract class WeatherController {
    public final Context context;
    public final ForecastCache tracker;

    protected WeatherController(Context context, ForecastCache tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    /** Loads the weather again, as a prompt's button asks. */
    public abstract void refresh();
}
