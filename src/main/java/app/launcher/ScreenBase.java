package app.launcher;

import android.content.Context;

/** A screen: where it shows and the controller that fills it. */
public abstract class ScreenBase {
    public final Context context;
    public final ScreenController controller;

    /**
     * Both are fixed for the screen's life.
     */
    protected ScreenBase(Context context, ScreenController controller) {
        this.context = context;
        this.controller = controller;
    }
}
