package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/** The artwork a notification carries, as an Icon (a Bitmap becomes one); null for none. */
public final class ArtworkResolver {
    private ArtworkResolver() {
    }

    public static Icon resolve(Object artSource) {
        if (artSource instanceof Icon) {
            return (Icon) artSource;
        }
        // Null or any other type yields null rather than throwing.
        return artSource instanceof Bitmap ? Icon.createWithBitmap((Bitmap) artSource) : null;
    }
}
