package app.launcher;

import android.os.Build;

/** Platform features, each read once from the SDK level the device runs. */
public final class Versions {
    private Versions() {
    }

    /**
     * Read once at class load; the SDK level cannot change while the app runs.
     */
    public static final boolean atLeastM = Build.VERSION.SDK_INT >= 23;
    /**
     * The letters follow the platform's version codes: M 23, O 26, Q 29, T 33.
     */
    public static final boolean atLeastO = Build.VERSION.SDK_INT >= 26;
    public static final boolean atLeastQ = Build.VERSION.SDK_INT >= 29;
    public static final boolean atLeastT = Build.VERSION.SDK_INT >= 33;
    /** From Android 11 the home intent of a swipe-up carries the gesture navigation contract. */
    public static final boolean supportsGestureNavContract = Build.VERSION.SDK_INT >= 30;
    /** From Android 14 the system draws an app's return to home itself. */
    public static final boolean usesSystemCloseAnimation = Build.VERSION.SDK_INT >= 34;
    /** From Android 12 a recreated home screen animates in like a fresh start. */
    public static final boolean animatesOnRecreate = Build.VERSION.SDK_INT >= 31;
    /**
     * From Android 12 the wallpaper follows the home screen only while it is started, so the
     * scroller is switched with onStart and onStop.
     */
    public static final boolean tracksWallpaperWhileStarted = Build.VERSION.SDK_INT >= 31;
}
