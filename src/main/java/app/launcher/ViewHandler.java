package app.launcher;

import android.view.View;

/**
 * Handles an event on a view, and can be cleared of what it holds; a row's handler also gets the
 * list the row belongs to once the row is shown.
 */
public interface ViewHandler extends HandlerLambda {
    /**
     * The result is untyped; callers cast it to what their event expects.
     */
    Object handle(View view);

    void clear();

    void handle(View view, AppListSource source);
}
