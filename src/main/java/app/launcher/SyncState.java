package app.launcher;

import android.content.pm.PackageInfo;

import java.util.Map;

import dralalio.launcher.savesystem.Database;

/** What a sync of the stored app, shortcut and item rows works with, and which rows it redoes. */
public final class SyncState {
    public final Database database;
    /** The activities and shortcuts as the system has them now. */
    public final ShortcutQueryBase appQuery;
    public final LoaderDependencies deps;
    public final long time;
    /**
     * The only field that is neither final nor fixed: it may change during a sync, and volatile
     * lets other threads see the change.
     */
    public volatile ReloadMode mode;
    public final UserProfileCache userProfiles;
    /**
     * Kept as the same map, not copied, so whoever else holds it sees any entries added.
     */
    public final Map<String, PackageInfo> packageCache;
    public final LabelProcessor labelProcessor;
    public final Updatable shortcutState;
    public final LauncherModel model;

    public SyncState(Database database, ShortcutQueryBase appQuery, LoaderDependencies deps, long time, ReloadMode mode,
                     UserProfileCache userProfiles, Map<String, PackageInfo> packageCache, LabelProcessor labelProcessor,
                     Updatable shortcutState, LauncherModel model) {
        this.database = database;
        this.appQuery = appQuery;
        this.deps = deps;
        this.time = time;
        this.mode = mode;
        this.userProfiles = userProfiles;
        this.packageCache = packageCache;
        this.labelProcessor = labelProcessor;
        this.shortcutState = shortcutState;
        this.model = model;
    }
}
