package app.launcher;

/** Adds and removes favourites in the repository, as the user's settings allow. */
public final class FavoritesController {
    public final FavoritesRepository repository;
    public final UserSettings userSettings;

    /**
     * Only holds the repository and settings; making it does no work.
     */
    public FavoritesController(FavoritesRepository repository, UserSettings userSettings) {
        this.repository = repository;
        this.userSettings = userSettings;
    }
}
