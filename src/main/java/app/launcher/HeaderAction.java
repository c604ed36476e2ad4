package app.launcher;

/** The action a list screen's header offers: its icon, its kind, its label and whether it is on. */
public final class HeaderAction {
    /**
     * Icon resource id, then kind, label and whether the action is on.
     */
    public final int iconRes;
    public final int kind;
    public final String label;
    public final boolean enabled;

    public HeaderAction(int iconRes, int kind, String label, boolean enabled) {
        this.iconRes = iconRes;
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
    }
}
