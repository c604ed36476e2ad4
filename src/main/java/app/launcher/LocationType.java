package app.launcher;

/** Where a pop-up lists apps: among the favourites on the home screen, or in the list of all apps. */
public enum LocationType {
    HOME,
    ALL
}
