package app.launcher;

import android.content.SharedPreferences;

/**
 * What the home activity's press handler needs from the container. Fields whose types are not
 * written yet (the app list, folder, apps and search states and the clock) are held untyped.
 */
public final class HomePressDependencies {
    public final SharedPreferences preferences;
    public final Object appListModel;
    /** The dialog shown over the home screen, or null when none is. */
    public final ObservableValue dialogState;
    public final Object folderState;
    public final Object appsModel;
    public final HomeModel homeState;
    public final SearchState searchState;
    public final LayoutMetrics layoutMetrics;
    public final Object clock;

    /**
     * Stored as given and unchecked; the untyped fields are cast by whoever reads them, so a wrong
     * object fails there rather than here.
     */
    public HomePressDependencies(SharedPreferences preferences, Object appListModel,
            ObservableValue dialogState, Object folderState, Object appsModel, HomeModel homeState,
            SearchState searchState, LayoutMetrics layoutMetrics, Object clock) {
        this.preferences = preferences;
        this.appListModel = appListModel;
        this.dialogState = dialogState;
        this.folderState = folderState;
        this.appsModel = appsModel;
        this.homeState = homeState;
        this.searchState = searchState;
        this.layoutMetrics = layoutMetrics;
        this.clock = clock;
    }
}
