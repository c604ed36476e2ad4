package app.launcher;

import android.content.Context;

/** Texts of the launcher's dialogs. */
public final class DialogTexts {
    private DialogTexts() {
    }

    /** Heads the dialog with titleRes's text, and gives descriptionRes's text for its body. */
    public static CharSequence titleWithDescription(Context context, int titleRes, DialogHost host, int descriptionRes) {
        // Arguments keep formatText's order: title id, host, then description id.
        return SharedHelpers.formatText(context, titleRes, host, descriptionRes);
    }
}
