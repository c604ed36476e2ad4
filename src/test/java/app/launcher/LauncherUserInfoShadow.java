package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.content.pm.UserInfo;
import android.os.UserHandle;
import android.os.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/**
 * Host part: Robolectric's LauncherApps tells no profile types. A device's system answers from the
 * user's own record, and so does this, from the UserManager's users.
 */
@Implements(LauncherApps.class)
public class LauncherUserInfoShadow extends ShadowLauncherApps {
    /**
     * Builds the answer from the user's type and serial number; an unknown user gives null.
     */
    @Implementation
    protected LauncherUserInfo getLauncherUserInfo(UserHandle user) {
        UserManager users = RuntimeEnvironment.getApplication()
                .getSystemService(UserManager.class);
        UserInfo info = users.getUserInfo(user.getIdentifier());
        if (info == null) {
            return null;
        }
        // The serial number is a long, but the builder takes an int, so it is narrowed.
        return new LauncherUserInfo.Builder(info.userType,
                (int) users.getSerialNumberForUser(user)).build();
    }
}
