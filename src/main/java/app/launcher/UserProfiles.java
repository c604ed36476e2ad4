package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;

/** The user profiles of the device: the main user, a work profile, a private space. */
public final class UserProfiles {
    public final UserManager userManager;

    public UserProfiles(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * A fresh copy each call, so the caller can change the list without touching the manager's.
     */
    public ArrayList<UserHandle> getUserProfiles() {
        return new ArrayList<>(userManager.getUserProfiles());
    }
}
