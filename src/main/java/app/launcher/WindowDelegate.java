package app.launcher;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * An activity's window extras: a popup view shown across the top of the window, faded in, and
 * the panel menus waiting to be rebuilt.
 */
public final class WindowDelegate {
    public final Activity activity;
    public final View popupView;
    public final PopupWindow popupWindow;
    /** The window's content root; the popup fades in only once it is laid out. */
    public final View contentRoot;
    public final boolean layoutReady;
    public ViewFadeAnimation fadeAnimation;
    /** One bit per panel feature waiting to be rebuilt: 1 << feature id. */
    public int pendingFeatures;
    public boolean invalidatePosted;

    public WindowDelegate(Activity activity, View popupView) {
        this.activity = activity;
        this.popupView = popupView;
        // As wide as the window, as tall as the popup view's content.
        this.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.contentRoot = activity.findViewById(android.R.id.content);
        // Final: a window without a content root at construction stays not ready for this
        // delegate's life.
        this.layoutReady = contentRoot != null;
    }

    // The options panel (0) and the action bar (108) both show the options menu.
    public final void invalidateFeature(int feature) {
        // Whatever the feature, the whole options menu is rebuilt.
        activity.invalidateOptionsMenu();
    }
}
