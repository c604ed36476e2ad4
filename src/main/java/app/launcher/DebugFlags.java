package app.launcher;

import android.os.Build;

/** Features switched on by the platform's SDK level. */
public final class DebugFlags {
    /**
     * No instances. Each SDK check is read once, when the class loads.
     */
    private DebugFlags() {
    }

    /** Posting notifications needs the runtime permission from Android 13. */
    public static final boolean ENABLED =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    /** Debug-only aids (overlays); off, as this is a release build. */
    public static final boolean enabled = false;
    /**
     * The custom icon copy of the database migration compares row values, which SQLite reads from
     * 3.15, the version Android ships from 8.0.
     */
    public static final boolean verbose =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    /** Private space came with Android 15. */
    public static final boolean privateSpaceEnabled =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    /** UserManager.requestQuietModeEnabled exists from Android 9. */
    public static final boolean quietModeSupported =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    /** A launcher can read a profile's type (LauncherUserInfo) from Android 15. */
    public static final boolean profileTypeEnabled =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    /** Full-screen gesture navigation, which MIUI's gestures build on, came with Android 10. */
    public static final boolean xiaomiGesturesEnabled =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
}
