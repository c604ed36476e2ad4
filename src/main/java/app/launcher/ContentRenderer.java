package app.launcher;

/**
 * Draws a piece of content at a position into a draw scope. The kind names the renderer for the
 * screen that holds it; a renderer that shifts what it wraps says so through shouldOffset.
 */
public abstract class ContentRenderer {
    public final int kind;

    public ContentRenderer(int kind) {
        this.kind = kind;
    }

    /** Draws at (x, y) with the given alpha into the scope. */
    public abstract void drawWithOffset(float x, float y, float alpha, DrawScope drawScope);

    /**
     * Defaults to false. A renderer that shifts what it wraps overrides this to return true.
     */
    public boolean shouldOffset() {
        return false;
    }
}
