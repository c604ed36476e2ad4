package app.launcher;

import dralalio.launcher.R;

/** The engines web search suggestions can come from, by the id the settings keep. */
public final class SearchEngines {
    /**
     * OFF has neither an icon nor a tint, so both are 0.
     */
    public static final SearchEngine OFF = new SearchEngine(-1, R.string.web_search_suggestions_off, 0, 0);
    public static final SearchEngine GOOGLE = new SearchEngine(0, R.string.pref_google, R.drawable.ic_ip_act_travel_explore, 0);
    public static final SearchEngine DUCKDUCKGO = new SearchEngine(1, R.string.pref_duckduckgo, R.drawable.ic_ip_act_travel_explore, 0);

    /** The engine of an id; any id but 0 and 1 means suggestions are off. */
    public SearchEngine forId(int id) {
        // Unknown ids, e.g. 2, give OFF rather than fail; -1 gives OFF as its own id.
        switch (id) {
            case 0:
                return GOOGLE;
            case 1:
                return DUCKDUCKGO;
            default:
                return OFF;
        }
    }
}
