/*
 * Fetches and parses the wallpaper manifest over HTTP. The server's base URL is read from the
 * default shared preferences on every call. loadManifest maps each failure to one of two exception
 * types, so callers can tell an unreachable server from a bad answer.
 */
package shared;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;
import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.util.exception.ServerUnreachableException;

/** Loads the wallpaper collection's manifest from the wallpaper server a setting points at. */
public final class WallpaperRepository {
    /** Where the wallpaper server is: a setting, on this machine unless set otherwise. */
    public static final String KEY_SERVER_URL = "dralalio.launcher.key.WALLPAPER_SERVER_URL";
    /**
     * MANIFEST_PATH is appended with no separator, so this default ends in a slash. A stored
     * server URL needs its own trailing slash too.
     */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8081/";
    public static final String MANIFEST_PATH = "v1/wallpapers/manifest";

    public final Context context;
    /**
     * Used as both the connect and the read timeout, in milliseconds.
     */
    public final int timeoutMillis;

    public WallpaperRepository(Context context, int timeoutMillis) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
    }

    public String serverUrl() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
    }

    /**
     * Blocks on the network. A server that can't be reached throws ServerUnreachableException,
     * one that answers with an error or an unreadable manifest ServerConnectionException.
     */
    public WallpaperCollectionManifest loadManifest() throws ServerConnectionException {
        String url = serverUrl() + MANIFEST_PATH;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            // getResponseCode sends the request and waits for the answer. Any status other than
            // 200, such as 404 or 500, becomes ServerConnectionException.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ServerConnectionException("wallpaper server answered " + status, null);
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read into memory and decoded as UTF-8 before it is parsed.
                return WallpaperCollectionManifest.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (ConnectException | NoRouteToHostException | UnknownHostException | SocketTimeoutException e) {
            throw new ServerUnreachableException("wallpaper server unreachable: " + url, e);
        } catch (IOException e) {
            throw new ServerConnectionException("wallpaper server request failed: " + url, e);
        } catch (JSONException e) {
            throw new ServerConnectionException("unreadable wallpaper manifest", e);
        } finally {
            // Runs on success and on every failure. connection is still null if the URL or
            // openConnection threw before it was assigned.
            if (connection != null) connection.disconnect();
        }
    }
}
