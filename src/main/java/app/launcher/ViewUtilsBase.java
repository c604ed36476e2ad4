package app.launcher;

import android.graphics.Matrix;
import android.view.View;

/**
 * View calls that transitions make, done through the oldest public API: the plain alpha,
 * visibility and bounds. Newer platforms override with the calls made for transitions.
 */
public class ViewUtilsBase {
    public final int kind;

    public ViewUtilsBase(int kind) {
        this.kind = kind;
    }

    public float getAlpha(View view) {
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /** The matrix from the view's coordinates to the window's, through each parent's scroll. */
    public void getMatrix(View view, Matrix matrix) {
        android.view.ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            // Parents first, so each ancestor's offset is applied outside the child's.
            getMatrix(vp, matrix);
            // Scrolling moves content up and left, hence the negative parent scroll.
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        // A view at left 10 under a parent scrolled by 4 lands at 6 from the parent's origin.
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix own = view.getMatrix();
        // Skipping the identity changes nothing in the result; it only saves a multiply.
        if (!own.isIdentity()) {
            matrix.preConcat(own);
        }
    }

    // No public call before the animation matrix existed; the view keeps its own transform.
    public void setMatrix(View view, Matrix matrix) {
    }

    public void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
