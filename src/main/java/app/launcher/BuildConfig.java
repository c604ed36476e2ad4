package app.launcher;

/** Build-time switches, as a build's generated config class carries them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    // The coin flip's landing ripple on the floating button.
    public static final boolean RIPPLE_ENABLED = true;

    private BuildConfig() {
    }
}
