package app.launcher;

/** How a dialog button looks: its style, its emphasis and an optional icon. */
public final class ButtonConfig {
    public final int style;
    public final int emphasis;
    /**
     * Null for a button without an icon.
     */
    public final Object icon;

    public ButtonConfig(int style, int emphasis, Object icon) {
        this.style = style;
        this.emphasis = emphasis;
        this.icon = icon;
    }
}
