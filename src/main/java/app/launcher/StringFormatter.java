package app.launcher;

import android.content.Context;

/** Fills a string resource's placeholders with the given values, as their text. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static CharSequence format(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }
}
