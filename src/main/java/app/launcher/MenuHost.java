package app.launcher;

import android.view.View;
import android.view.Window;

/**
 * A toolbar's host: the toolbar's view, its title, the window callback its menu selections go to
 * (null for none) and whether its menu is on.
 */
public final class MenuHost {
    public final View view;
    public final CharSequence title;
    public final Window.Callback windowCallback;
    public final boolean menuEnabled;

    /**
     * All four are stored as given; windowCallback may be null.
     */
    public MenuHost(View view, CharSequence title, Window.Callback windowCallback, boolean menuEnabled) {
        this.view = view;
        this.title = title;
        this.windowCallback = windowCallback;
        this.menuEnabled = menuEnabled;
    }
}
