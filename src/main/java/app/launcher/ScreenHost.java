package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** The screen that shows a list view model's rows and closes when it is done. */
public interface ScreenHost {
    Context getContext();

    /** Runs the view model's loads; cancelled when the screen goes. */
    CoroutineScope getScope();

    /** The screen's layout state, e.g. the height of its collapsing header. */
    Object getLayoutState();

    /** The apps the user hid from the home screen. */
    Object getHiddenApps();

    /** Shows the rows a load gave. */
    void show(ItemsResult result);

    /** Opens the icon editor for a row's item. */
    void openEditor(Object item);

    void close();
}
