package app.launcher;

import android.content.Context;

/** Drives the weather shown on the home screen; context is where it starts the weather app from. */
public abstract class WeatherController {
    public final Context context;

    public WeatherController(Context context) {
        this.context = context;
    }

    /** Loads the weather again, as a prompt's button asks. */
    public abstract void refresh();
}
