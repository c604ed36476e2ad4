package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/**
 * The services every item's icon loader is configured with: the context, the shared icon cache,
 * the database, where the user's apps come from, the icon pack repository, the apps' own icons and
 * the user profiles. One for the app, from the container.
 */
public final class UploadConfig {
    public final Context context;
    public final IconCache cache;
    public final Database database;
    public final UserDataSource archive;
    public final Policy iconFactory;
    public final IconSource iconSource;
    public final UserProfileCache userTypes;

    /**
     * All seven services must be given together.
     */
    public UploadConfig(Context context, IconCache cache, Database database, UserDataSource archive,
            Policy iconFactory, IconSource iconSource, UserProfileCache userTypes) {
        this.context = context;
        this.cache = cache;
        this.database = database;
        this.archive = archive;
        this.iconFactory = iconFactory;
        this.iconSource = iconSource;
        this.userTypes = userTypes;
    }

    /** The app's configuration, from the container (started with that context if need be). */
    public static UploadConfig of(Context context) {
        // Looks up the instance by its own Kotlin class, with no qualifier and no parameters, so
        // the cast holds.
        return (UploadConfig) LauncherUtils.koin(context)
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(UploadConfig.class), null, null);
    }
}
