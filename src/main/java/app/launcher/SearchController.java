package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;

/**
 * The home screen's search: keeps the query in the search state it shares with the search bar
 * and opens search for queries handed to the launcher. Typing a query searches the installed
 * apps and the contacts: the results model keeps what is found. History, suggestions and
 * shortcuts are held for parts not written yet.
 */
public final class SearchController {
    /** Makes the SearchState shared with the search bar. */
    public final LazyValue searchLazy;
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences preferences;
    public final SelectionController selectionController;
    public final HomeModel homeState;
    public final ResultsModel resultSources;
    public final Object historyStore;
    /** The dialog shown over the home screen, or null when none is. */
    public final ObservableValue dialogState;
    public final ItemActions itemActions;
    public final Object suggestionSource;
    public final Object iconProvider;
    public final Object shortcutStore;
    public final InstalledAppSearch appIndex;
    public final ContactSearchController contactIndex;

    public SearchController(LazyValue searchLazy, CoroutineScope scope, Context context,
            SharedPreferences preferences, SelectionController selectionController,
            HomeModel homeState, ResultsModel resultSources, Object historyStore,
            ObservableValue dialogState, ItemActions itemActions, Object suggestionSource,
            Object iconProvider, Object shortcutStore, InstalledAppSearch appIndex, ContactSearchController contactIndex) {
        this.searchLazy = searchLazy;
        this.scope = scope;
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

    /**
     * The same state the search bar reads, through the shared lazy value.
     */
    public SearchState search() {
        return (SearchState) searchLazy.getValue();
    }

    /** The rows found for the query in progress, best first; empty while nothing is searched. */
    public List<BaseItem> results() {
        // What the results model holds now; this starts no search.
        return resultSources.current();
    }

    /**
     * Searches for the query a viewed URI carries in its q parameter, as web search links do:
     * closes a dialog over the home screen and opens search with it. A URI without a query
     * (or an opaque one, which has no parameters) changes nothing.
     */
    public void handleUri(Uri uri) {
        // getQueryParameter throws on an opaque URI such as mailto:, so one returns first.
        if (!uri.isHierarchical()) return;
        // q may be absent, so queryOf can get null; a null query stops here.
        SearchQuery query = SearchState.queryOf(uri.getQueryParameter("q"));
        if (query == null) return;
        // The dialog goes before search opens, so the bar is no longer suppressed when search
        // shows and can bring up the keyboard.
        dialogState.setValue(null);
        homeState.openSearch();
        // Set after search opens; the bar then shows the query's text.
        search().activeQuery.setValue(query);
    }
}
