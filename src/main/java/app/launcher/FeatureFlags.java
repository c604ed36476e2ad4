package app.launcher;

/** Switches for features that are off unless turned on, such as marking some rows for testing. */
public final class FeatureFlags {
    /** Marks section headers as they are made, so they stand out on screen. Off by default. */
    public static boolean highlightEnabled;

    private FeatureFlags() {
    }
}
