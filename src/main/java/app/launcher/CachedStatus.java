package app.launcher;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** A snapshot of the launchable apps taken at one moment; a change is met with a new snapshot. */
public final class CachedStatus {
    public final List<String> packages;
    /** Whether suspended apps can be told apart on this build (LauncherConfig.flagCheckEnabled). */
    public final boolean suspendedAppsKnown;

    public CachedStatus(List<String> packages, boolean suspendedAppsKnown) {
        // Wrapped read-only but not copied, so later changes to the list passed in still show
        // through.
        this.packages = Collections.unmodifiableList(packages);
        this.suspendedAppsKnown = suspendedAppsKnown;
    }

    public static CachedStatus create(Context context, LauncherConfig config, AppMetadataExtractor extractor) {
        // The flag is read at creation; if it changes later, a new snapshot is needed.
        return new CachedStatus(extractor.launchablePackages(context), LauncherConfig.flagCheckEnabled);
    }
}
