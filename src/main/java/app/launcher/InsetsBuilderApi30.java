package app.launcher;

/** From Android 11; the system window edges are set as on Android 10. */
public final class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30(AppWindowInsets insets) {
        // Adds nothing; every call goes to the Android 10 builder.
        super(insets);
    }
}
