package dralalio.launcher.lock_screen

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import java.lang.ref.WeakReference

/**
 * The launcher's accessibility service. It reads no events; it exists so the launcher can lock
 * the screen (performGlobalAction) while the system keeps it connected.
 */
class LockScreenService : AccessibilityService() {
    public override fun onServiceConnected() {
        super.onServiceConnected()
        // Held weakly, so the static field does not keep a destroyed service alive.
        instance = WeakReference(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Cleared on unbind, so no caller reaches a service the system has let go of.
        instance = null
        return super.onUnbind(intent)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    companion object {
        /** The connected service; null while the system has it unbound. */
        @JvmField
        @Volatile
        var instance: WeakReference<LockScreenService>? = null
    }
}
