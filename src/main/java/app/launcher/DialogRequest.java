package app.launcher;

import android.content.Context;

/**
 * A request put in a dialog queue that is not a dialog itself: it makes the DialogHost or
 * DialogBuilder it asks for, its texts read in the context of the screen that draws it.
 */
public interface DialogRequest {
    /**
     * Texts are read from this context when the dialog is made, not when the request is queued.
     */
    Object toDialog(Context context);
}
