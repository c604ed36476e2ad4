package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads resources for the context's theme. */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /** A fresh, mutable copy, so tinting it leaves other users of the resource alone. */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = context.getDrawable(resId);
        // A missing resource fails here, naming the id, rather than later as a null drawable.
        if (drawable == null) {
            throw new IllegalArgumentException("no drawable " + resId);
        }
        return drawable.mutate();
    }
}
