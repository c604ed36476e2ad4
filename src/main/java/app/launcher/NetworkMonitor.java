/*
 * Answers whether the device can reach the internet right now. It asks the platform's
 * ConnectivityManager, fetched from the context on each check, for the active network and then for
 * that network's capabilities.
 */
package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Tells whether the device has a working internet connection now. */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public ConnectivityManager connectivityManager() {
        return context.getSystemService(ConnectivityManager.class);
    }

    /** True when the active network offers internet access. */
    public boolean isActive() {
        ConnectivityManager manager = connectivityManager();
        Network network = manager.getActiveNetwork();
        // With no active network there are no capabilities to check.
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // The capabilities come back null if the network is no longer known by the time of this
        // second call.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
