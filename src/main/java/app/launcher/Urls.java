package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens web addresses. */
public final class Urls {
    private Urls() {
    }

    /** Opens the address in the app that views it; from outside an activity, in a new task. */
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs NEW_TASK; without it,
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A name as it goes into an address: trimmed, each run of blanks made one space. */
    public static CharSequence normalize(String name) {
        // Example: "  Foo \t Bar " becomes "Foo Bar".
        return name.trim().replaceAll("\\s+", " ");
    }
}
