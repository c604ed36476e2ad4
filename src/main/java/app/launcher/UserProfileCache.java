package app.launcher;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user profiles of the device owner that apps are listed for (the owner, a work profile, a
 * private space), read from UserManager each time, since profiles come and go.
 */
public final class UserProfileCache {
    public final Context context;
    /** The user the launcher runs as. */
    public final android.os.UserHandle currentUser = android.os.Process.myUserHandle();

    /** The launcher-apps service, fetched when first needed. */
    public final kotlin.Lazy<ChangeListenerValue> changeListener;

    public UserProfileCache(Context context) {
        this.context = context;
        // Lazy, so the launcher-apps service is fetched on first use, not at construction.
        this.changeListener = kotlin.LazyKt.lazy(() ->
                new StyleDecoded(context.getSystemService(android.content.pm.LauncherApps.class)));
    }

    public List<UserProfile> getProfiles() {
        UserManager users = context.getSystemService(UserManager.class);
        ArrayList<UserProfile> profiles = new ArrayList<>();
        // getUserProfiles includes the calling user's own profile.
        for (UserHandle handle : users.getUserProfiles()) {
            // A user who is not on the device gets a serial of -1.
            profiles.add(new UserProfile(handle, users.getSerialNumberForUser(handle)));
        }
        return profiles;
    }

    /** The profile of the user this process runs as. */
    public UserProfile getOwn() {
        return get(Process.myUserHandle());
    }

    public UserProfile get(UserHandle handle) {
        UserManager users = context.getSystemService(UserManager.class);
        // Nothing checks that the user exists; if it does not, its serial is -1.
        return new UserProfile(handle, users.getSerialNumberForUser(handle));
    }

    /** The profile with that serial number; null when it is no longer on the device. */
    public UserProfile getBySerial(long serial) {
        UserManager users = context.getSystemService(UserManager.class);
        UserHandle handle = users.getUserForSerialNumber(serial);
        return handle == null ? null : new UserProfile(handle, serial);
    }

    /** Whether the profile is paused (a work profile switched off), so its apps cannot start. */
    public boolean isLocked(UserProfile profile) {
        UserManager users = context.getSystemService(UserManager.class);
        // True while the profile is paused.
        return users.isQuietModeEnabled(profile.handle);
    }

    /** The owner's own profile, a private space, or else a work profile. */
    public UserType getProfileType(UserHandle handle) {
        // The process's own user is primary without asking LauncherApps.
        if (handle.equals(Process.myUserHandle())) return UserType.PRIMARY;
        // getLauncherUserInfo and USER_TYPE_PROFILE_PRIVATE need API 35.
        android.content.pm.LauncherUserInfo info =
                context.getSystemService(android.content.pm.LauncherApps.class).getLauncherUserInfo(handle);
        if (info != null && UserManager.USER_TYPE_PROFILE_PRIVATE.equals(info.getUserType())) {
            return UserType.PRIVATE_SPACE;
        }
        // Any other profile is taken as work, including one whose info is null.
        return UserType.WORK;
    }

    /** The handles of the user's profiles. */
    public ArrayList<UserHandle> getUserProfiles() {
        // Copied into a new list, so callers may change it without touching the service's list.
        return new ArrayList<>(context.getSystemService(UserManager.class).getUserProfiles());
    }

    /** The handle of the profile with that serial number; null when it is no longer on the device. */
    public UserHandle getUserHandle(long serial) {
        return context.getSystemService(UserManager.class).getUserForSerialNumber(serial);
    }

    public long serialOf(UserHandle handle) {
        // Gives -1, UserConstants.ownerId, when the handle's user is not on the device.
        return context.getSystemService(UserManager.class).getSerialNumberForUser(handle);
    }

    /** The profiles paused now. */
    public ProfileFilter getProfileFilter() {
        return new ProfileFilter(context.getSystemService(UserManager.class), getUserProfiles());
    }

    /** The apps used across the owner's profiles, read from the system's usage stats. */
    public RecentUsageQuery primaryQuery() {
        return new RecentUsageQuery(context, false);
    }
}
