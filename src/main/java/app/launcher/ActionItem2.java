package app.launcher;

/**
 * The action a screen offers on its floating button: icon, colour role (see
 * PaletteColorResolver), label, and whether the button shows the label beside the icon.
 */
public final class ActionItem2 {
    public final int iconRes;
    /**
     * A role, not a colour value: PaletteColorResolver maps it to a colour.
     */
    public final int colorRole;
    public final CharSequence label;
    public final boolean extended;

    public ActionItem2(int iconRes, int colorRole, CharSequence label, boolean extended) {
        this.iconRes = iconRes;
        this.colorRole = colorRole;
        this.label = label;
        this.extended = extended;
    }

    /** Tells of an error with this action's label, in the log, for screens with no banner to show it. */
    public void onError() {
        // String.valueOf logs a null label as "null" instead of failing.
        android.util.Log.w("ActionItem2", String.valueOf(label));
    }
}
