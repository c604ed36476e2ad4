/*
 * Appends an elliptical arc to a path that is held in transformed coordinates. The arc's bounding
 * box is fixed at construction, but its start and sweep angles are mutable fields that transform
 * reads each time it runs.
 */
package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathOperation {
    /**
     * Static scratch rectangle that every instance shares, so transform rewrites it on each call
     * instead of allocating a new one.
     */
    public static final RectF tempRect = new RectF();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transform(Matrix matrix, Path path) {
        // The path is first mapped back through the inverse matrix, so the arc bounds apply in
        // their own untransformed space; the forward matrix then returns the whole path to where
        // it was.
        Matrix invMatrix = tempMatrix;
        matrix.invert(invMatrix);
        path.transform(invMatrix);

        RectF rect = tempRect;
        rect.set(left, top, right, bottom);
        // Passing false for forceMoveTo joins the arc to the path's current point with a line
        // rather than starting a new contour.
        path.arcTo(rect, startAngle, sweepAngle, false);

        path.transform(matrix);
    }
}
