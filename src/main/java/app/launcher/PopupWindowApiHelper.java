/*
 * Forwards two PopupWindow calls: setting the epicenter bounds that anchor its transitions, and
 * choosing whether the window is clipped to the screen.
 */
package app.launcher;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowApiHelper {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean bl) {
        popupWindow.setIsClippedToScreen(bl);
    }
}
