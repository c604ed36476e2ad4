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

    /** Puts a progress indicator in the dialog's content. */
    public static void showProgress(DialogHost host) {
        host.showsProgress = true;
    }

    /** Adds the dialog's main button: its text and the action it runs (null: it only closes). */
    public static void showDialog(DialogHost host, CharSequence text, Object icon, boolean dismisses, boolean emphasised, Object action, int defaults) {
        addPrimaryButton(host, text, action, dismisses, emphasised, null, defaults);
    }

    public static void addSecondaryButton(DialogHost host, CharSequence text, Object action, int defaults) {
        host.secondaryButtonText = text;
        host.negativeAction = action;
    }
}
