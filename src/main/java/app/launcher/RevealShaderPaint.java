package app.launcher;

import android.graphics.Shader;

/**
 * The paint of a reveal's circle, set on RippleView's paint as its shader: colour, centre, radius
 * and soft edge, and the stops its radius (y) and edge limit (z) follow over the reveal. Values
 * are staged by the setters and take effect when registered, so a frame draws one consistent
 * set. The shader has no pattern of its own; the circle is drawn in the paint's colour.
 */
public final class RevealShaderPaint extends Shader {
    /**
     * The stops are not staged; changes to them apply at once.
     */
    public final VectorStops stops = new VectorStops();
    private int stagedColor;
    private float stagedRadius;
    private float stagedEdge;
    private float stagedCenterX;
    private float stagedCenterY;
    public int color;
    public float radius;
    public float edge;
    public float centerX;
    public float centerY;

    public RevealShaderPaint(int color) {
        // Only the colour is staged here; every drawn value stays 0 until the first register().
        this.stagedColor = color;
    }

    public void setColor(int color) {
        // Staging only; nothing drawn changes until register().
        stagedColor = color;
    }

    public void setRadius(float radius) {
        stagedRadius = radius;
    }

    /** Width of the circle's soft edge in px; 0 draws a hard edge. */
    public void setEdge(float edge) {
        stagedEdge = edge;
    }

    public void setCenter(float x, float y) {
        stagedCenterX = x;
        stagedCenterY = y;
    }

    /** Makes the staged values the ones drawn. */
    public void register() {
        // All five are copied together, so a frame drawn after register never mixes old and new
        // values.
        color = stagedColor;
        radius = stagedRadius;
        edge = stagedEdge;
        centerX = stagedCenterX;
        centerY = stagedCenterY;
    }
}
