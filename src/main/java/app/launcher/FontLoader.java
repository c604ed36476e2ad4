package app.launcher;

import android.content.Context;
import android.graphics.Typeface;

/** Font resources, with the system font where one cannot be read. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        try {
            Typeface typeface = context.getResources().getFont(fontRes);
            // Falls back to the system font rather than giving null.
            return typeface != null ? typeface : Typeface.DEFAULT;
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
