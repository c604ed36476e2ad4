/*
 * Picks a view helper implementation by SDK level once, at class load, and routes both static
 * methods through it. For example, SDK 26 fails the first check and gets ViewUtilsApi23, while SDK
 * 21 gets ViewUtilsBase.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {

    public static final ViewProperty TRANSLATION_ALPHA = new ViewProperty(
            Float.class,
            "translationAlpha",
            10
    );

    /**
     * Public and non-final, so code can replace it after the static block runs, and every later
     * call then goes to the replacement.
     */
    public static ViewUtilsBase IMPL;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewPropertyApi(1);
        } else if (Build.VERSION.SDK_INT >= 23) {
            IMPL = new ViewUtilsApi23(1);
        } else if (Build.VERSION.SDK_INT >= 22) {
            IMPL = new ViewUtilsApi22(1);
        } else {
            IMPL = new ViewUtilsBase(1);
        }
        // The clip-bounds property is constructed but not kept.
        new ViewProperty(Rect.class, "clipBounds", 11);
    }

    public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(v , left, top, right, bottom);
    }

    public static void setTransitionVisibility(View v, int visibility) {
        IMPL.setVisibility(v, visibility);
    }
}
