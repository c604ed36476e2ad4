package app.launcher;

import android.content.Context;
import android.location.Location;

import java.io.IOException;

/**
 * Drives the weather shown on the home screen; context is where it starts the weather app from,
 * tracker keeps the place it is shown for. repository finds that place, client asks the weather
 * server about it, store keeps the answer and errorHandler tells of failures; a controller that
 * only refreshes leaves them null.
 */
public abstract class WeatherController implements Refresher {
    public final Context context;
    public final ForecastCache tracker;
    public final LocationRepository repository;
    public final WeatherErrorHandler errorHandler;
    public final WeatherStore store;
    public final ForecastClient client;

    /**
     * Leaves repository, errorHandler, store and client null, so location() fails on such a
     * controller.
     */
    protected WeatherController(Context context, ForecastCache tracker) {
        this(context, tracker, null, null, null, null);
    }

    /**
     * Every collaborator is fixed at construction.
     */
    protected WeatherController(Context context, ForecastCache tracker, LocationRepository repository,
            WeatherErrorHandler errorHandler, WeatherStore store, ForecastClient client) {
        this.context = context;
        this.tracker = tracker;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.store = store;
        this.client = client;
    }

    /** The forecast for the location, from the weather server; blocks, so callers run it off the main thread. */
    public LocalForecast location(Location location) throws IOException {
        // IOException passes to the caller unchanged, and the call waits on the network.
        return client.fetch(location);
    }

    /** Loads the weather again, as a prompt's button asks. */
    @Override
    public abstract void refresh();
}
