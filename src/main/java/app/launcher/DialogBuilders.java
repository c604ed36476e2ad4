package app.launcher;

/** Fills a DialogHost; defaults has a bit for each argument left at its default. */
public final class DialogBuilders {
    private DialogBuilders() {
    }

    public static void message(DialogHost host, CharSequence message, int defaults) {
        // This replaces any earlier message.
        host.message = message;
    }

    public static void icon(DialogHost host, int iconRes, int defaults) {
        // The renderer treats 0 as no icon.
        host.iconRes = iconRes;
    }

    /** The button that answers yes, with what it runs (null only closes the dialog). */
    public static void positiveButton(DialogHost host, CharSequence text, Object icon, boolean dismisses,
            boolean emphasised, Object action, int defaults) {
        // The renderer shows this button when text or action is set. When text is null it shows
        // the platform's OK label.
        host.primaryButtonText = text;
        host.positiveAction = action;
    }

    public static void negativeButton(DialogHost host, CharSequence text, Object action, int defaults) {
        // The renderer draws the negative button only when text is non-null, so an action without
        // text shows no button.
        host.secondaryButtonText = text;
        host.negativeAction = action;
    }
}
