package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.PopupWindow;

/**
 * A dropdown list shown in a popup. While the keyboard may be shown the popup is resized around
 * it; once the user scrolls the list, the popup stops making room for the keyboard.
 */
public final class PopupHolder {
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable updateRunnable;

    public PopupHolder(PopupWindow popup) {
        this.popup = popup;
        // Once this runs, the popup no longer makes room for the keyboard; update applies that at
        // once if the popup is showing.
        this.updateRunnable = () -> {
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            if (popup.isShowing()) {
                popup.update();
            }
        };
        // Only list content gets the scroll listener; other content keeps its keyboard mode.
        if (popup.getContentView() instanceof AbsListView) {
            ((AbsListView) popup.getContentView()).setOnScrollListener(new DropdownScrollListener(this));
        }
    }
}
