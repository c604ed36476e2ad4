package app.launcher;

import android.content.Context;
import android.content.Intent;

/** Opens what a selection screen's actions lead to outside the launcher. */
public final class ItemClickHandler {
    public final Context context;

    public ItemClickHandler(Context context) {
        this.context = context;
    }

    /** Lets the user pick an app's shortcut from the apps that offer one. */
    public void pickShortcut(CharSequence title) {
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_CREATE_SHORTCUT), title);
        // Starting an activity from a non-activity context needs NEW_TASK; the chooser lets the
        // user pick whose shortcut screen opens.
        context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
