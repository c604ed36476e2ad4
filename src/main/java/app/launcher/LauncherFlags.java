package app.launcher;

/** Switches that hold for the whole process. */
public final class LauncherFlags {
    // Set where gestures must stay silent; gestures then skip their haptic feedback.
    public static boolean suppressFeedback;

    /**
     * Not instantiable; the flag is a static field read across the process.
     */
    private LauncherFlags() {
    }
}
