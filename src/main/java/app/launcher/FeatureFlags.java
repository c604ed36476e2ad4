package app.launcher;

import android.os.Build;

/**
 * Switches for features: some are off unless turned on, such as marking some rows for testing;
 * others follow what the system the launcher runs on offers.
 */
public final class FeatureFlags {
    /** Battery optimisation, which an app can be exempted from, exists from Android 6 on. */
    public static final boolean ENABLED = Build.VERSION.SDK_INT >= 23;

    /** Marks section headers as they are made, so they stand out on screen. Off by default. */
    public static boolean highlightEnabled;

    /** Editing a placed widget (reconfiguring it) exists from Android 9 on. */
    public static boolean widgetEditEnabled = Build.VERSION.SDK_INT >= 28;

    /** A custom build of Android, which reports its own version name. */
    public static final boolean isCustomOs = ServiceQueryHelper.queryServiceName() != null;

    /** A preview build, whose release is a codename rather than a number. */
    public static final boolean isAlternateOs = Build.VERSION.SDK_INT >= 30
            ? !Build.VERSION.RELEASE_OR_CODENAME.equals(Build.VERSION.RELEASE)
            : !"REL".equals(Build.VERSION.CODENAME);

    /** Error details are shown in a monospace font, so their frames line up. */
    public static boolean useMonospaceDetails = true;

    /** The purchase failure's report is shown in a monospace font as well. */
    public static boolean monospaceCode = true;
    /** Apps publish shortcuts to launchers from Android 7.1 on. */
    public static final boolean SHORTCUTS = Build.VERSION.SDK_INT >= 25;

    /** The system's own accent colours exist from Android 12 on. */
    public static final boolean MATERIAL_YOU = Build.VERSION.SDK_INT >= 31;

    /** An accessibility service may lock the screen (GLOBAL_ACTION_LOCK_SCREEN) from Android 9 on. */
    public static final boolean SUPPORTS_LOCK_SCREEN = Build.VERSION.SDK_INT >= 28;

    /** The weather may reuse the last known location instead of asking for a fresh fix. On by default. */
    public static boolean enabled = true;

    /** Platform features a notification's parts need, by the API level that brought them. */
    public static final boolean iconApiSupport = Build.VERSION.SDK_INT >= 23;
    /**
     * These flags are final and read once as the class loads; the API level cannot change while
     * the process runs. This one holds from Android 7 (API 24) on.
     */
    public static final boolean conversationTitleSupport = Build.VERSION.SDK_INT >= 24;
    /**
     * From Android 9 (API 28) on.
     */
    public static final boolean groupConversationSupport = Build.VERSION.SDK_INT >= 28;
    /**
     * From Android 10 (API 29) on.
     */
    public static final boolean actionsFromNotification = Build.VERSION.SDK_INT >= 29;
    /**
     * From Android 11 (API 30) on.
     */
    public static final boolean shortcutSupport = Build.VERSION.SDK_INT >= 30;
    /**
     * From Android 13 (API 33) on; the next flag has the same bound, so the two are always equal.
     */
    public static final boolean backgroundStartSupport = Build.VERSION.SDK_INT >= 33;
    public static final boolean parcelableIconSupport = Build.VERSION.SDK_INT >= 33;
    /** A media session's activity starts through its sender with start options (API 34), allowed from the background. */
    public static final boolean useSendApi = Build.VERSION.SDK_INT >= 34;
    /**
     * Same bound as useSendApi, so the sender call and its start options are always used together.
     */
    public static final boolean useBundleOptions = Build.VERSION.SDK_INT >= 34;
    /** Media artwork is loaded from the URIs a session's metadata names. */
    public static boolean artworkEnabled = true;

    /** A handle on the switches, for the parts that are handed one. */
    public FeatureFlags() {
    }
}
