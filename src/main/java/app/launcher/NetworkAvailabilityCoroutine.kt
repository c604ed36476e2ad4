/*
 * Suspends until a network with internet capability is reported, returning at once if the monitor
 * is already active. Otherwise it registers a callback holding the monitor, main looper and
 * continuation. Cancelling the coroutine hands the monitor, the value 8 and that callback to a
 * ListenerHandle.
 */
package app.launcher

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun networkAvailabilityCoroutine(monitor: NetworkMonitor) {
	val mainLooper = Looper.getMainLooper()
	// Returning here means no network callback is registered.
	if (monitor.isActive()) return
	// Suspends until the registered network callback resumes the continuation.
	suspendCancellableCoroutine<Unit> { continuation ->
		val request = NetworkRequest.Builder()
				.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
				.build()
		val onEvent2 = ThemeTextFormatter(
			monitor,
			mainLooper,
			continuation,
		)
		monitor.connectivityManager().registerNetworkCallback(request, onEvent2)
		continuation.invokeOnCancellation(
			ListenerHandle(
				monitor,
				8,
				onEvent2,
			),
		)
	}
}
