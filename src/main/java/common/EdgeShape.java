package common;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * How a corner of a shape is drawn: rounded, as a quarter circle of the corner's size.
 */
public class EdgeShape {
    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int BOTTOM_RIGHT = 2;
    public static final int BOTTOM_LEFT = 3;

    // Adds the corner whose sharp point is (x, y) to an outline drawn clockwise: the path arrives
    // on the corner's first side and leaves on its second.
    public void addCorner(Path path, int corner, float x, float y, float radius) {
        // With no rounding, the outline goes straight to the corner's sharp point.
        if (radius <= 0f) {
            path.lineTo(x, y);
            return;
        }
        // The oval is the square of side 2 * radius touching both of the corner's sides. For
        // example, the top-right corner at (100, 0) with radius 10 gives x from 80 to 100 and y
        // from 0 to 20.
        float left = corner == TOP_LEFT || corner == BOTTOM_LEFT ? x : x - 2f * radius;
        float top = corner == TOP_LEFT || corner == TOP_RIGHT ? y : y - 2f * radius;
        RectF oval = new RectF(left, top, left + 2f * radius, top + 2f * radius);
        // Clockwise from the left side: the top-left arc starts at 180 degrees, each next corner
        // a quarter turn later.
        path.arcTo(oval, 180f + 90f * corner, 90f, false);
    }
}
