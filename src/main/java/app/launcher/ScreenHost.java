package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * A host of screens: the scope their work runs in and its stop, and for a list screen the rows
 * it shows and its close when it is done.
 */
public interface ScreenHost {
    /** Cancelled when the host is destroyed. */
    LifecycleScope getHostScope();

    /**
     * The host's screens are told of its stop here; the host scope lasts until destruction.
     */
    void onHostStop();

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

    /**
     * A list screen calls this when it is done.
     */
    void close();
}
