package app.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Where forecasts come from: the weather server the settings name, through its client. */
public final class WeatherRepository {
    public final ForecastClient client;

    public WeatherRepository(ForecastClient client) {
        this.client = client;
    }

    /** The forecast for the query's place; blocks on the network, so callers run it off the main thread. */
    public LocalForecast fetch(Query query) {
        // IOException is rethrown unchecked, and the original stays reachable through getCause.
        try {
            return client.fetch(query.location);
        } catch (IOException e) {
            // Suspending callers hand failures on unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
