package app.launcher;

/** What the icon cache reload reads: the record factory (made on first use), the database, the profiles and the apps. */
public final class IconCacheReloader {
    public final Object iconFactoryProvider;
    public final Object database;
    public final Object userProfiles;
    public final Object appSource;

    public IconCacheReloader(LazyValue iconFactoryProvider, Object database, UserProfiles userProfiles, AppSource appSource) {
        // The provider is stored, not resolved, so the factory is made on first use; the fields
        // are Object, so readers cast.
        this.iconFactoryProvider = iconFactoryProvider;
        this.database = database;
        this.userProfiles = userProfiles;
        this.appSource = appSource;
    }
}
