package app.launcher;

/** A presenter screen's layout: how far the system bars cover its top, in pixels. */
public final class ScreenConfig {
    /**
     * Zero when no system bar covers the screen's top.
     */
    public final int topInset;

    public ScreenConfig(int topInset) {
        this.topInset = topInset;
    }
}
