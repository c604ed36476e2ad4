package app.launcher;

import android.app.ActivityThread;
import android.os.PowerManager;

/** Calls of the platform on the launcher's own behalf. */
public final class IntentSender2 {
    private IntentSender2() {
    }

    /** Whether the launcher's own package is exempt from battery optimisation. */
    public static boolean isIgnoringBatteryOptimizations(PowerManager powerManager) {
        return powerManager.isIgnoringBatteryOptimizations(ActivityThread.currentPackageName());
    }
}
