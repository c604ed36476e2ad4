package app.launcher;

/** Fills a DialogHost. Bits of defaults mark arguments left at their default. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showDialog(DialogHost host, CharSequence title, CharSequence message, CharSequence summary, int iconRes, int flags, Object icon, Object link, Object positiveAction, Object negativeAction, int defaults) {
        if (title != null) {
            host.setTitle(title);
        }
        host.message = message;
        host.iconRes = iconRes;
        host.positiveAction = positiveAction;
        host.negativeAction = negativeAction;
    }

    /** Sets the heading; defaults has a bit for each argument left at its default, none here. */
    public static void concatToBuilder(DialogHost host, CharSequence text, int defaults) {
        host.setText(text);
    }

    public static void setIcon(DialogHost host, int iconRes, int defaults) {
        host.iconRes = iconRes;
    }

    public static void setMessage(DialogHost host, CharSequence message, int defaults) {
        host.message = message;
    }

    /** The main button: its text, action and look (config null for the plain look). */
    public static void addPrimaryButton(DialogHost host, CharSequence text, Object action, boolean dismisses, boolean emphasised, ButtonConfig config, int defaults) {
        host.primaryButtonText = text;
        host.positiveAction = action;
        host.primaryButtonConfig = config;
    }

    /** The text under the heading, as setMessage. */
    public static void setBody(DialogHost host, CharSequence text, int defaults) {
        setMessage(host, text, defaults);
    }

    /** The main button: its text and the action its click runs; icon null for none. */
    public static void setPositiveButton(DialogHost host, CharSequence text, Object icon, boolean dismisses, boolean emphasised, Object onClick, int defaults) {
        host.primaryButtonText = text;
        host.positiveAction = onClick;
    }

    public static void setNegativeButton(DialogHost host, CharSequence text, Object action, int defaults) {
        addSecondaryButton(host, text, action, defaults);
    }

    public static void addSecondaryButton(DialogHost host, CharSequence text, Object action, int defaults) {
        host.secondaryButtonText = text;
        host.negativeAction = action;
    }
}
