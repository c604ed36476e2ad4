package app.launcher;

import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;

import java.util.function.Function;

/** Resolves a value from a key; its kind says how. */
public final class ProfileTypeResolver implements Function<UserHandle, UserType> {
    public final int kind;
    public final Object target;

    public ProfileTypeResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public UserType apply(UserHandle handle) {
        // Only kind 5 is handled; any other kind throws when applied, not when built.
        switch (kind) {
            case 5: {
                // A profile's type as the platform tells the launcher (Android 15 on).
                AccessStore store = (AccessStore) target;
                // A null info leaves type null, which falls through to WORK below.
                LauncherUserInfo info = PlatformApiBridge.getLauncherUser(
                        store.getChangeListener().launcherApps, handle);
                String type = info == null ? null : PlatformApiBridge.getUserType(info);
                if ("android.os.usertype.profile.PRIVATE".equals(type)) {
                    return UserType.PRIVATE_SPACE;
                }
                // Managed profiles, and any profile whose type is unknown, count as work
                // profiles, as every profile does where the platform tells no types.
                return UserType.WORK;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
