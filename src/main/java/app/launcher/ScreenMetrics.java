package app.launcher;

/** Lengths on the screen; callers convert from the display's own metrics. */
public final class ScreenMetrics {
    public static final ScreenMetrics Companion = new ScreenMetrics();

    /**
     * Private, so Companion is the only instance.
     */
    private ScreenMetrics() {
    }
}
