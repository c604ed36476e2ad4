package app.launcher;

import android.net.Uri;

/** Addresses read from text. */
public final class Uris {
    private Uris() {
    }

    public static Uri parse(String text) {
        // Uri.parse does not validate the text, and a null throws.
        return Uri.parse(text);
    }
}
