package app.launcher;

import android.content.SharedPreferences;

/**
 * Searches one kind of thing (apps, contacts) for a query. The results model asks each provider
 * that accepts a query for its results, tells it of the screen's changes and of changed
 * settings, and resets it when search closes.
 */
public abstract class SearchProvider implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Only a provider that accepts the query is asked to search it.
     */
    public abstract boolean accepts(String query);

    /** The results for a query; normalized is the query trimmed and in lower case. */
    public abstract ResultFlow search(String query, String normalized);

    /**
     * Does nothing unless a provider overrides it, as the other hooks here.
     */
    public void onStateChanged(LauncherState state) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    /** Forgets what this provider kept of the last search. */
    public void reset() {
    }
}
