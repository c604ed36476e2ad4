/*
 * Bundles the context, icon cache, device profile, user profile cache and label processor into one
 * value. Every field is final and set once by the constructor.
 */
package app.launcher;

import android.content.Context;

/** What the loader builds stored rows with. */
public final class LoaderDependencies {
    public final Context context;
    public final IconCache iconCache;
    public final DeviceProfile deviceProfile;
    public final UserProfileCache userCache;
    public final LabelProcessor labelProcessor;

    /**
     * No argument is checked for null; each is stored as given.
     */
    public LoaderDependencies(Context context, IconCache iconCache, DeviceProfile deviceProfile,
                              UserProfileCache userCache, LabelProcessor labelProcessor) {
        this.context = context;
        this.iconCache = iconCache;
        this.deviceProfile = deviceProfile;
        this.userCache = userCache;
        this.labelProcessor = labelProcessor;
    }
}
