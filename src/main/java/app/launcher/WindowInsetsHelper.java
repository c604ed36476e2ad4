/*
 * Thin wrappers over platform window calls: inset type masks, the SDK extension version, a
 * SparseArray lookup, and the insets controller's light status-bar and navigation-bar appearance.
 * Each set method passes the same bit as both value and mask, and each clear method passes 0 as
 * the value with that mask, so only that one bit changes. applyInsets forwards to place, which
 * subclasses may override; the base version pads a View and ignores any other content.
 */
package app.launcher;

import android.os.ext.SdkExtensions;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static final int systemGestures() {
        return WindowInsets.Type.systemGestures();
    }

    public static final int captionBar() {
        return WindowInsets.Type.captionBar();
    }

    public static final int tappableElement() {
        return WindowInsets.Type.tappableElement();
    }

    public static final int mandatorySystemGestures() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static final int displayCutout() {
        return WindowInsets.Type.displayCutout();
    }

    public static final int sdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static final boolean containsKey(SparseArray sparseArray, int i) {
        return sparseArray.contains(i);
    }

    public static final WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static final void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // 8 is the light status bars appearance bit; using it as both value and mask turns on only
        // that bit.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static final void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // A value of 0 with mask 8 clears the light status bit and leaves the other appearance
        // flags as they are.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static final void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // 16 is the light navigation bars appearance bit, set alone in the same way.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static final void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    /**
     * Places content inside rect through helper: a view gets the rect as its padding; a
     * subclass that draws (an icon layer) draws the content there.
     */
    public static final void applyInsets(WindowInsetsHelper helper, Object content, android.graphics.Rect rect, Object unused,
            int defaults) {
        // unused and defaults are ignored; only the helper's place decides the result.
        helper.place(content, rect);
    }

    public void place(Object content, android.graphics.Rect rect) {
        // The base version leaves non-View content untouched.
        if (content instanceof android.view.View) {
            ((android.view.View) content).setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
    }
}
