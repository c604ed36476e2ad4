package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

/** The screen that shows a presenter's header, rows and banner. */
public interface PresenterHost {
    Context getContext();

    /** Runs the presenter's work; cancelled when the screen goes. */
    CoroutineScope getScope();

    /** The screen's layout; a ScreenConfig. */
    Object getConfig();

    /** How the screen lays out its app rows. */
    Object getListConfig();

    /** The installed apps; a LauncherAppsModel. */
    Object getAppsModel();

    RecyclerView getListView();

    /** Shows what the presenter built. */
    void show(HeaderInfo header, ItemListResult rows, ActionItem2 banner);
}
