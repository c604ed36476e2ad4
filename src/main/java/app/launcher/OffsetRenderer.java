/*
 * Renderer that forwards each draw call to a wrapped renderer, subtracts a fixed offsetY from the
 * second coordinate, and always reports that it offsets.
 */
package app.launcher;

public final class OffsetRenderer extends ContentRenderer {
    public final ContentRenderer delegate;
    public final float offsetY;

    public OffsetRenderer(ContentRenderer contentRenderer, float f) {
        super(0);
        this.delegate = contentRenderer;
        this.offsetY = f;
    }

    @Override
    public final void drawWithOffset(float f, float f2, float f3, DrawScope drawScope) {
        // For example, with offsetY 10 and f2 50, the delegate draws at 40 while the other
        // arguments pass through unchanged.
        this.delegate.drawWithOffset(f, f2 - this.offsetY, f3, drawScope);
    }

    @Override
    public final boolean shouldOffset() {
        return true;
    }
}
