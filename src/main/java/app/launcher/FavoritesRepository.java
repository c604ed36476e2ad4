package app.launcher;

/** The user's favourites, kept in the layout store. */
public final class FavoritesRepository {
    public final Tracker tracker;
    public final LayoutStore layoutStore;
    public final Clock clock;

    /**
     * Only holds its three collaborators; making it reads nothing from the store.
     */
    public FavoritesRepository(Tracker tracker, LayoutStore layoutStore, Clock clock) {
        this.tracker = tracker;
        this.layoutStore = layoutStore;
        this.clock = clock;
    }
}
