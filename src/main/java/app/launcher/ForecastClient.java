/*
 * Builds a request from the server address in the default shared preferences and the location's
 * coordinates, reads the JSON answer and combines it with a geocoded address into a LocalForecast.
 * Network, HTTP status and JSON failures all reach the caller as IOException, but a failed address
 * lookup only leaves the address null.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/** Asks the weather server that the settings name for the forecast at a location. */
public final class ForecastClient {
    /** The setting that names the weather server, and the address used while it is unset. */
    public static final String SERVER_KEY = "dralalio.launcher.key.WEATHER_SERVER_URL";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8082/";

    private final Context context;
    private final SharedPreferences preferences;

    public ForecastClient(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public LocalForecast fetch(Location location) throws IOException {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // The query is appended directly, so the saved address needs its trailing slash;
        // Locale.ROOT keeps a dot as the decimal separator, and four places turn 52.52 into
        // lat=52.5200.
        URL url = new URL(preferences.getString(SERVER_KEY, DEFAULT_SERVER)
                + String.format(Locale.ROOT, "v1/forecast?lat=%.4f&lon=%.4f", latitude, longitude));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Any status but 200, including 204, ends the fetch before the body is read.
            if (connection.getResponseCode() != 200) {
                throw new IOException("weather server answered " + connection.getResponseCode());
            }
            JSONObject forecast = new JSONObject(read(connection.getInputStream()));
            return new LocalForecast(address(latitude, longitude), forecast.getString("name"), latitude, longitude,
                    forecast.getDouble("temperature"), forecast.getString("condition"));
        } catch (JSONException e) {
            // Wrapping the error lets callers treat a malformed or incomplete answer, such as one
            // missing the temperature key, like a network error.
            throw new IOException(e);
        } finally {
            // This runs on success and on every failure, so the connection is released either way.
            connection.disconnect();
        }
    }

    // The device's geocoder names the place where it can; without one the server's name is used.
    @SuppressWarnings("deprecation")
    private Address address(double latitude, double longitude) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        // A lookup that fails or finds nothing gives null, the same as having no geocoder.
        try {
            List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, and since the buffer is never empty it
            // does not return 0 before then.
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // All bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two reads still decodes correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
