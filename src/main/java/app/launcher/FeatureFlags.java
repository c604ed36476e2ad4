package app.launcher;

import android.os.Build;

/** What the system the launcher runs on offers. */
public final class FeatureFlags {
    /** Battery optimisation, which an app can be exempted from, exists from Android 6 on. */
    public static final boolean ENABLED = Build.VERSION.SDK_INT >= 23;

    private FeatureFlags() {
    }
}
