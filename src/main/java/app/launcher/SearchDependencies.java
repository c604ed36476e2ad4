/*
 * Bundles the thirteen objects the home activity's search controller takes from the container into
 * one holder. Every field is final, is set once in the constructor and is read directly.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the home activity's search controller needs from the container. Parts whose types are
 * not written yet (history, suggestions, icons and shortcuts) are held untyped.
 */
public final class SearchDependencies {
    public final Context context;
    public final SharedPreferences preferences;
    public final SelectionController selectionController;
    public final HomeModel homeState;
    public final ResultsModel resultSources;
    /**
     * This field is typed as Object, as are suggestionSource, iconProvider and shortcutStore, so
     * readers must cast them before use.
     */
    public final Object historyStore;
    public final ObservableValue dialogState;
    public final ItemActions itemActions;
    public final Object suggestionSource;
    public final Object iconProvider;
    public final Object shortcutStore;
    public final InstalledAppSearch appIndex;
    public final ContactSearchController contactIndex;

    /**
     * Stores each argument as given, with no null checks. Four parameters share the type Object,
     * so swapping two of them still compiles and fails only when a reader casts the field.
     */
    public SearchDependencies(Context context, SharedPreferences preferences,
            SelectionController selectionController, HomeModel homeState, ResultsModel resultSources,
            Object historyStore, ObservableValue dialogState, ItemActions itemActions,
            Object suggestionSource, Object iconProvider, Object shortcutStore, InstalledAppSearch appIndex,
            ContactSearchController contactIndex) {
        this.context = context;
        this.preferences = preferences;
        this.selectionController = selectionController;
        this.homeState = homeState;
        this.resultSources = resultSources;
        this.historyStore = historyStore;
        this.dialogState = dialogState;
        this.itemActions = itemActions;
        this.suggestionSource = suggestionSource;
        this.iconProvider = iconProvider;
        this.shortcutStore = shortcutStore;
        this.appIndex = appIndex;
        this.contactIndex = contactIndex;
    }
}
