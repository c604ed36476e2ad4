package app.launcher;

import android.graphics.Matrix;
import android.view.View;

/**
 * The calls API 29 made public for transitions: an alpha and a visibility that a transition sets
 * apart from the app's own, the animation matrix and the view's bounds.
 */
public final class ViewPropertyCompat {
    private ViewPropertyCompat() {
    }

    public static float getAlpha(View view) {
        // The transition alpha multiplies with the view's own alpha, keeping the app's value
        // apart.
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void getMatrix(View view, Matrix matrix) {
        // Maps from the view's coordinates to the window's in one platform call.
        view.transformMatrixToGlobal(matrix);
    }

    public static void setMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static void setVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four bounds in one call; public only from API 29.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
