package app.launcher;

// Which screen an activity shows.
public enum CollectionType {
    /**
     * The order of the constants sets their ordinals and how they compare.
     */
    NONE,
    SETTINGS,
    NIAGARA_WALLPAPERS,
    ACCESS_DENIED
}
