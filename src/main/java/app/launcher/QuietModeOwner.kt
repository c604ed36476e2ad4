package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Follows the work profile's quiet mode (turned off or on), which the system announces by the
 * managed-profile available and unavailable broadcasts.
 */
class QuietModeOwner(private val context: Context) {
    /** Suspends until quiet mode next changes; the receiver is there only while waiting. */
    suspend fun awaitQuietModeUpdate() {
        // Returns after either broadcast, so the caller cannot tell whether quiet mode went on or
        // off.
        suspendCancellableCoroutine<Unit> { cont ->
            val registered = AtomicBoolean(true)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(received: Context, intent: Intent) {
                    // The flag lets only one of the broadcast and the cancellation unregister.
                    // Unregistering a receiver twice throws IllegalArgumentException.
                    if (registered.getAndSet(false)) context.unregisterReceiver(this)
                    // A second broadcast, or one arriving after cancellation, is ignored instead
                    // of resuming twice.
                    if (cont.isActive) cont.resume(Unit)
                }
            }
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE)
                addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // System broadcasts still reach a receiver closed to other apps.
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
            // On cancellation the receiver is removed, so it does not outlive the wait.
            cont.invokeOnCancellation {
                if (registered.getAndSet(false)) context.unregisterReceiver(receiver)
            }
        }
    }
}
