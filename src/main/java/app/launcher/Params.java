package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * The system state a constraint controller checks work against: here the active network, as the
 * ConnectivityManager reports it now.
 */
public final class Params {
    public final ConnectivityManager connectivity;

    public Params(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public NetworkState readState() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        Network network = connectivity.getActiveNetwork();
        // With no active network there are no capabilities to read, so validated comes out false.
        NetworkCapabilities caps = network == null ? null : connectivity.getNetworkCapabilities(network);
        boolean connected = info != null && info.isConnected();
        boolean validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // A network that doesn't say it is unmetered counts as metered, so metered work never
        // runs on a guess.
        boolean metered = caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // With no active network this is false as well, so roaming-sensitive work waits.
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }
}
