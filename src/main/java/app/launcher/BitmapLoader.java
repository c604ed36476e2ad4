package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads drawables from resources, themed for the context they will show in. */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Drawable load(Context context, int res) {
        // The context's getDrawable resolves theme attributes against that context's own theme.
        return context.getDrawable(res);
    }

    public static Drawable loadDrawable(Context context, int res) {
        return context.getDrawable(res);
    }

    public static Drawable loadBitmapDrawable(Context context, int res) {
        return loadDrawable(context, res);
    }
}
