package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.ui.HomeActivity;

/**
 * The home activity's state for back and home-button presses: focus, start and press times that
 * the activity measures its windows against, and going back to the home screen.
 */
public final class HomePressHandler {
    /**
     * Defaults to true, so the check runs until false is stored under this key.
     */
    static final String CHECK_SAMSUNG_GESTURE =
            "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE";

    /**
     * Shared by every home activity instance, so a recreated activity still sees when the last
     * one started and stopped.
     */
    public static long lastStartTime;
    /**
     * Zero until the first stop.
     */
    public static long lastStopTime;

    public final HomeActivity activity;
    public final SharedPreferences preferences;
    public final Object appListModel;
    public final ObservableValue dialogState;
    public final Object folderState;
    public final Object appsModel;
    public final HomeModel homeState;
    public final SearchState searchState;
    public final LayoutMetrics layoutMetrics;
    public final Object clock;

    public boolean hasFocus;
    public long focusLostTime;
    /**
     * Zero until the first home press.
     */
    public long lastHomePressTime;
    /** Set between onStart and onStop. */
    public boolean started;
    /** Cleared for good once a home press finds no gesture conflict. */
    public boolean checkSamsungGesture;

    public HomePressHandler(HomeActivity activity, SharedPreferences preferences,
            Object appListModel, ObservableValue dialogState, Object folderState, Object appsModel,
            HomeModel homeState, SearchState searchState, LayoutMetrics layoutMetrics, Object clock) {
        this.activity = activity;
        this.preferences = preferences;
        this.appListModel = appListModel;
        this.dialogState = dialogState;
        this.folderState = folderState;
        this.appsModel = appsModel;
        this.homeState = homeState;
        this.searchState = searchState;
        this.layoutMetrics = layoutMetrics;
        this.clock = clock;
        // Read once here; a later change to the stored flag is seen only by a new handler.
        this.checkSamsungGesture = preferences.getBoolean(CHECK_SAMSUNG_GESTURE, true);
    }

    /**
     * Back (fromHomeButton false), the home button and a return after a long stop (true) all
     * close the dialog shown over the home screen, end the search and leave the drawer or search
     * for the home screen.
     */
    public void goHome(boolean fromHomeButton) {
        // The dialog is closed first, so none is left over the home screen as the move's observers
        // run. Each step runs even when nothing is open; showHome() does nothing on the home
        // screen.
        dialogState.setValue(null);
        searchState.clear();
        homeState.showHome();
    }
}
