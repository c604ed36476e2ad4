package app.launcher;

import android.view.View;

/** Ties the home screen's close button view to its model. */
public final class CloseButtonController {
    public final View view;
    public final CloseButtonModel model;

    /**
     * Keeps the view and the model as given, without checking them for null.
     */
    public CloseButtonController(View view, CloseButtonModel model) {
        this.view = view;
        this.model = model;
    }
}
