package app.launcher;

import android.view.View;

/** The soft keyboard controls of a view on API 30 and up, where the window's insets controller does them. */
public final class Api30Writer {
    /**
     * Not final: the view can be replaced after construction.
     */
    public View view;

    public Api30Writer(View view) {
        this.view = view;
    }
}
