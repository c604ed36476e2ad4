package app.launcher;

/** The favourites' component, registered by the launcher's setup under its own type. */
public final class FavoritesStore {
}
