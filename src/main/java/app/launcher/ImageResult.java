/*
 * Holds a loaded image's drawable as one immutable value.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

/** A loaded image. */
public final class ImageResult {
    public final Drawable drawable;

    public ImageResult(Drawable drawable) {
        this.drawable = drawable;
    }
}
