package app.launcher;

/**
 * A font dialog switch's change, by kind: kind 2 stores whether hybrid mode (the chosen font for
 * text, the system's for the rest) is on.
 */
public final class SwitchChangeAction implements ActionFunction {
    public static final String KEY_HYBRID_MODE = "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE";

    public final FontSettingsPage page;
    public final Object extra;
    public final int kind;

    public SwitchChangeAction(FontSettingsPage page, Object extra, int kind) {
        this.page = page;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind == 2) {
            // checked must be a non-null Boolean, or the unboxing throws. apply writes in the
            // background without waiting.
            page.prefs.edit().putBoolean(KEY_HYBRID_MODE, (Boolean) checked).apply();
        }
        // Other kinds change nothing but still answer Unit.
        return UnitResult.UNIT;
    }
}
