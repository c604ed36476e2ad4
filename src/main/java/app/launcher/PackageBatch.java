package app.launcher;

import java.util.Set;

/**
 * The packages whose stored shortcuts are synced with the live ones, with what the sync reads and
 * writes through; force rebuilds every matched row, changed or not.
 */
public final class PackageBatch {
    public final Set<PackageEntry> packages;
    public final ShortcutDao db;
    public final UserProfileCache profiles;
    public final ShortcutQueryBase queryBase;
    public final ShortcutBuilder builder;
    /**
     * When false, only rows whose shortcuts differ from the live ones are rebuilt.
     */
    public final boolean force;

    public PackageBatch(Set<PackageEntry> packages, ShortcutDao db, UserProfileCache profiles, ShortcutQueryBase queryBase,
                        ShortcutBuilder builder, boolean force) {
        this.packages = packages;
        this.db = db;
        this.profiles = profiles;
        this.queryBase = queryBase;
        this.builder = builder;
        this.force = force;
    }
}
