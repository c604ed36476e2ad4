package app.launcher;

import android.view.View;
import android.view.Window;

/** Controls a window's system bars: their light or dark appearance and whether they show. */
public final class aTJfy1xw1esI6xyBy7pOFxWmktRRk {
    /** The controller for this platform (an rRUd0eZooDBQKV). */
    public final Object V8j20zTD4gWXPkEy3vQ7V0uRc;

    public aTJfy1xw1esI6xyBy7pOFxWmktRRk(Window window, View view) {
        // Built once from this window and view; the final field keeps that pair for the object's
        // life.
        this.V8j20zTD4gWXPkEy3vQ7V0uRc = new rRUd0eZooDBQKV(window, view);
    }
}
