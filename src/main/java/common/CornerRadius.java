package common;

/**
 * The size of a shape's corner: the radius of its rounding, in pixels.
 */
public final class CornerRadius {
    public final float size;

    public CornerRadius(float size) {
        // Stored unchecked; a size of zero or less draws a sharp corner.
        this.size = size;
    }
}
