package app.launcher;

import android.content.Intent;
import android.net.Uri;

/**
 * A dialog button's action, by kind. Kind 3 opens the help article numbered topic, in the browser,
 * from the dialog's context; the button is given its dialog.
 */
public final class DialogClickAction implements ActionFunction {
    /**
     * The topic number is appended to this prefix.
     */
    public static final String HELP_URL = "https://help.app.example/article/";

    public final int kind;
    public final int topic;
    public final Object target;

    public DialogClickAction(int kind, int topic, Object target) {
        this.kind = kind;
        this.topic = topic;
        this.target = target;
    }

    @Override
    public Object invoke(Object dialog) {
        // Any other kind does nothing and still returns UNIT.
        if (kind == 3) {
            DialogHost host = (DialogHost) dialog;
            // The topic is written in decimal: topic 12 gives the address ending in article/12.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL + topic));
            // The dialog's context may not be an activity, and starting from a non-activity
            // context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.context.startActivity(intent);
        }
        return UnitResult.UNIT;
    }
}
