package app.launcher;

/** Process-wide values that need no context. */
public final class AppGlobals {
    public static final AnimationSettings animationSettings = new AnimationSettings();

    private AppGlobals() {
    }
}
