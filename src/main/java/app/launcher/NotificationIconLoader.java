package app.launcher;

/** The app a notification tile stands under, as its header shows it: its label. */
public final class NotificationIconLoader {
    public final CharSequence label;

    /**
     * Holds only the label, taken as passed.
     */
    public NotificationIconLoader(CharSequence label) {
        this.label = label;
    }
}
