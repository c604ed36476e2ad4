package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The launchable activities and shortcuts of every profile, read through LauncherApps. */
public final class ProfileQuery extends ShortcutQueryBase {
    /** Where the shortcuts are queried. */
    public final LauncherApps items;
    /**
     * Supplies the profiles to list and the serial numbers each shortcut is tagged with.
     */
    public final UserProfileCache userManager;

    public ProfileQuery(LauncherApps items, UserProfileCache userManager) {
        this.items = items;
        this.userManager = userManager;
    }

    /** The launchable activities of every profile. */
    public List<LauncherActivityInfo> getActivityList() {
        List<LauncherActivityInfo> all = new ArrayList<>();
        for (UserHandle user : userManager.getUserProfiles()) {
            // A null package asks LauncherApps for the activities of every package in that
            // profile.
            all.addAll(items.getActivityList(null, user));
        }
        return all;
    }

    /** Whether the launcher may read the shortcuts of its profiles (it is the shortcut host). */
    public boolean isMultiProfile() {
        return items.hasShortcutHostPermission();
    }

    /**
     * The shortcuts published (dynamic, from the manifest, or pinned) by packageName, or by every
     * package when it is null, in the user's profile. Bits of defaults mark arguments left out.
     */
    public static List<AppInfo> queryItems(ProfileQuery query, LauncherApps apps, String packageName, UserHandle user,
                                           Object activity, int defaults) {
        LauncherApps.ShortcutQuery q = new LauncherApps.ShortcutQuery().setQueryFlags(
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                        | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        if (packageName != null) {
            q.setPackage(packageName);
        }
        // A null answer from getShortcuts gives an empty list, never null.
        List<ShortcutInfo> found = apps.getShortcuts(q, user);
        if (found == null) {
            return Collections.emptyList();
        }
        // Every shortcut in the answer belongs to the one profile, so its serial is looked up
        // once.
        long serial = query.userManager.serialOf(user);
        List<AppInfo> result = new ArrayList<>(found.size());
        for (ShortcutInfo info : found) {
            // Either label may be null; only the short label is turned into a String.
            result.add(new ShortcutAppInfo(info.getPackage(), serial, info.getId(), info.getLastChangedTimestamp(),
                    info.isEnabled(), info.getShortLabel() != null ? info.getShortLabel().toString() : null,
                    info.getLongLabel()));
        }
        return result;
    }
}
