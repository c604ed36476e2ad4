package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads drawables from the app's resources, themed by the context. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
