package app.launcher;

import android.view.View;

/** Handles an event on a view, and can be cleared of what it holds. */
public interface ViewHandler {
    Object handle(View view);

    void clear();
}
