package app.launcher;

import android.view.View;

/** Handles a row's view once it is shown, with the list it belongs to. */
public interface ViewHandler extends HandlerLambda {
    void handle(View view, AppListSource source);
}
