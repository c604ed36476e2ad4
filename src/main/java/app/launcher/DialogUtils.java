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
}
