package app.launcher;

/** The launcher's build-wide configuration. */
public final class LauncherConfig {
    // Apps the system suspends can be told apart from API 24 on; their icons are then greyed.
    public static final boolean flagCheckEnabled = android.os.Build.VERSION.SDK_INT >= 24;
}
