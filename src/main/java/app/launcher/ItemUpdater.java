package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/** Rebuilds stored app rows from the activities they stand for. */
public final class ItemUpdater {
    /** Ranks count up from 0; one this high is no longer a rank the list gives. */
    public final int rankLimit = 1000;
    /**
     * New rows start at rank 0 unless keepRank carries the old rank over.
     */
    public final int defaultRank = 0;

    public final Context context;
    public final UserProfileCache userCache;
    public final LabelProcessor labelProcessor;
    public final IconCache iconCache;
    public final DeviceProfile deviceProfile;
    public final long time;

    public ItemUpdater(Context context, UserProfileCache userCache, LabelProcessor labelProcessor, IconCache iconCache,
                       DeviceProfile deviceProfile, long time) {
        this.context = context;
        this.userCache = userCache;
        this.labelProcessor = labelProcessor;
        this.iconCache = iconCache;
        this.deviceProfile = deviceProfile;
        this.time = time;
    }

    /**
     * A new row for the activity, its icon to be made again (empty); keepRank keeps the old row's
     * rank. packageInfo may be null when the package was not found.
     */
    public AppEntity createApp(LauncherActivityInfo info, PackageInfo packageInfo, AppEntity old, boolean keepRank) {
        // Only the user serial and, optionally, the rank come from old, so old must not be null.
        // The package and class come from the activity.
        AppEntity app = new AppEntity(info.getComponentName().getPackageName(), info.getComponentName().getClassName(),
                old.userSerial, String.valueOf(info.getLabel()), new byte[0], keepRank ? old.rank : defaultRank);
        // The keys are derived after the label is set, so they always follow it.
        updateKeys(app);
        return app;
    }

    /** The row's label as the activity has it now, and its keys. */
    public void updateLabel(LauncherActivityInfo info, AppEntity app) {
        // String.valueOf turns a null label into "null" rather than throwing.
        app.label = String.valueOf(info.getLabel());
        updateKeys(app);
    }

    private void updateKeys(AppEntity app) {
        // Both keys are recomputed together from the same label, so they never disagree with it.
        app.searchLabel = labelProcessor.normalize(app.label);
        app.sortKey = labelProcessor.sortKey(app.label);
    }
}
