package app.launcher;

/** Holds the mask bitmap an icon is cut to. */
public final class BitmapHolderHolder {
    /**
     * Typed Object, so readers cast it to the bitmap type they expect.
     */
    public final Object bitmap;

    public BitmapHolderHolder(Object bitmap) {
        this.bitmap = bitmap;
    }
}
