package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * What icon renderers of one look share: the sizes of the areas their two background layers are
 * placed in, the secondary layer's drawing (the view it places), and the icon shape, kept for one
 * cell size.
 */
public final class BitmapCache extends InsetsTarget {
    public final int primaryArea;
    public final int secondaryArea;
    public IconShape iconShape;
    /** The cell size iconShape was made for; 0 before the first. */
    public int iconShapeSize;

    public BitmapCache(int primaryArea, int secondaryArea, Drawable secondaryLayer) {
        this.primaryArea = primaryArea;
        this.secondaryArea = secondaryArea;
        // view is InsetsTarget's field; the secondary layer lives there, not in a field of its
        // own.
        this.view = secondaryLayer;
    }
}
