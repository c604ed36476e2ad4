package app.launcher;

import android.graphics.drawable.Drawable;

/** One thumbnail of a list of icons; a null drawable leaves its place empty. */
public final class DrawableItem {
    /**
     * May be null; the thumbnail's place is then left empty.
     */
    public final Drawable drawable;

    public DrawableItem(Drawable drawable) {
        this.drawable = drawable;
    }
}
